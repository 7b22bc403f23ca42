/*
 * Holds one response and delivers it to whichever EventHandler is passed to accept, by calling its
 * onResponse.
 */
package garteto.ads;

public final class AdResultConsumer implements ThrowingListener {
    public final AdRequestParams3 response;

    @Override
    public final void accept(Object obj) {
        AdRequestParams3 response = this.response;
        ((EventHandler) obj).onResponse(response);
    }

    public AdResultConsumer(AdRequestParams3 response) {
        this.response = response;
    }
}
