package garteto.ads;

/**
 * Hands one int event to a listener.
 */
public final class IntEvent implements ThrowingListener<IntEventListener> {
    public final int code;

    public IntEvent(int code) {
        this.code = code;
    }

    @Override
    public final void accept(IntEventListener listener) {
        listener.onEvent(this.code);
    }
}
