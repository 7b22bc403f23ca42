package garteto.ads;

/**
 * One ad request's component: the future of the ad it loads, and that ad once loaded.
 */
public abstract class RequestHandle implements ChainedTask {
    public abstract ListenableFuture getFuture();

    /** The loaded ad; waits for it. */
    public abstract Object getResult();

    /** As the last step of a load, gives the loaded ad. */
    @Override
    public final Object execute() {
        return getResult();
    }
}
