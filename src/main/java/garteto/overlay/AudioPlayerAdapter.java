package garteto.overlay;

/**
 * The size of an interstitial's close button and its padding, in dp.
 */
public final class AudioPlayerAdapter {
    public final int buttonSize;
    public final int leftPadding;
    public final int rightPadding;
    public final int bottomPadding;

    public AudioPlayerAdapter(int buttonSize, int leftPadding, int rightPadding, int bottomPadding) {
        this.buttonSize = buttonSize;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
    }
}
