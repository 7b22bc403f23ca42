package garteto.ads;

import android.content.Context;

/**
 * An ad request as AdLoadTask's deprecated load takes it: its tag gives the context the device
 * info is read from and the time the request was made.
 */
public final class StandardAdRequest implements AdRequest {
    public final RequestTag tag;

    public StandardAdRequest(final RequestTag tag) {
        this.tag = tag;
    }

    /**
     * The context a request's device info is read from and the request time in milliseconds.
     */
    public static final class RequestTag {
        public final Context fetchConfig;
        public final long requestTime;

        public RequestTag(final Context fetchConfig, final long requestTime) {
            this.fetchConfig = fetchConfig;
            this.requestTime = requestTime;
        }
    }
}
