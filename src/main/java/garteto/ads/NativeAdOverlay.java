package garteto.ads;

/**
 * The overlay of a native ad: the handler its clicks go to and whether it was clicked.
 */
public final class NativeAdOverlay {
    public final ClickState clickState = new ClickState();
    public GestureListener clickHandler;

    /**
     * Whether the overlay was clicked.
     */
    public static final class ClickState {
        public boolean clicked;
    }
}
