package garteto.ads;

/**
 * The ad service whose pending reports a throttled sender sends out through its dispatcher.
 */
public final class AdsService {

    /**
     * Sends what is pending; the future completes once it went out.
     */
    public interface Dispatcher {
        ListenableFuture send();
    }

    public final Dispatcher dispatcher;

    public AdsService(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
