package garteto.ads;

/**
 * Passes the stored response to the handler.
 */
public final class AdResultConsumer implements ThrowingListener {
    public final AdResponse response;

    @Override
    public final void consume(Object obj) {
        // obj must be an EventHandler; any other type throws ClassCastException.
        AdResponse response = this.response;
        ((EventHandler) obj).onResponse(response);
    }

    public AdResultConsumer(AdResponse response) {
        this.response = response;
    }
}
