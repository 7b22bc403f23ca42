package garteto.ads;

import android.content.Context;
import android.os.Bundle;

/**
 * The inputs of one ad load: the context, the request configuration and its extras bundle.
 */
public final class AdLoader4 {
    public final Context context;
    public final AdLoadCallback loadCallback;
    public final Bundle configuration;

    public AdLoader4(AdBuilderState state) {
        this.context = state.context;
        this.loadCallback = state.loadCallback;
        this.configuration = state.extras;
    }

    /**
     * Collects the inputs; each is set under the name its caller uses, and build takes the last
     * one set.
     */
    public static final class AdBuilderState {
        public Context context;
        public AdLoadCallback loadCallback;
        public AdLoadCallback requestCallback;
        public AdLoadCallback callback;
        public AdLoadCallback request;
        public Bundle extras;
        public Bundle bundle;

        public final AdLoader4 build() {
            if (this.loadCallback == null) {
                this.loadCallback = this.requestCallback != null ? this.requestCallback : this.callback != null ? this.callback : this.request;
            }
            if (this.extras == null) {
                this.extras = this.bundle;
            }
            return new AdLoader4(this);
        }

        public final AdLoader4 getState() {
            return build();
        }
    }
}
