package garteto.ads;

import android.content.Context;

/**
 * The context a real-time bidding callback works in, with its request factory.
 */
public final class ClientContext {
    public final Context context;
    public final RequestFactory requestFactory;

    public ClientContext(Context context, RequestFactory requestFactory) {
        this.context = context;
        this.requestFactory = requestFactory;
    }
}
