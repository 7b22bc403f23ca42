package garteto.ads;

/**
 * The module that holds the ad's slot size measure.
 */
public final class ScreenHost {
    public final int measurer;

    public ScreenHost(int measurer) {
        this.measurer = measurer;
    }
}
