/*
 * Subclass of AdException that adds no members of its own.
 */
package garteto.ads;

public final class DefaultAdViewHandler extends AdException {
}
