package garteto.ads;

/**
 * How the app shows the ad: mode 1 portrait, 2 landscape, 0 unset.
 */
public final class DisplayOptions {
    public final int mode;

    public DisplayOptions(int mode) {
        this.mode = mode;
    }
}
