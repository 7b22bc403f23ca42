package garteto.ads;

/**
 * Handed to each AdWebView and its refresh state when they are built; they read nothing from it.
 */
public final class ClockSource {
}
