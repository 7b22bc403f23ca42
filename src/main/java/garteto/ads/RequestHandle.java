package garteto.ads;

/**
 * One ad request's component: the future of the ad it loads, and that ad once loaded.
 */
public abstract class RequestHandle {
    public abstract ListenableFuture getFuture();

    /** The loaded ad; waits for it. */
    public abstract Object getResult();
}
