package garteto.ads;

/**
 * Finds the activities an ad is shown in.
 */
public final class ActivityHelper {
}
