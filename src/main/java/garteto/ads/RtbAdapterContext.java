package garteto.ads;

import android.content.Context;

/**
 * What an RtbSignalCallable asks its RTB adapter's signals with: the registry the adapter is
 * created in, the context, the ad format and the request's configuration (whose ad size is
 * passed on).
 */
public final class RtbAdapterContext {
    public final AdapterRegistry adapterRegistry;
    public final Context context;
    public final String adFormat;
    public final AdLoadCallback requestConfig;

    public RtbAdapterContext(final AdapterRegistry adapterRegistry, final Context context, final String adFormat, final AdLoadCallback requestConfig) {
        this.adapterRegistry = adapterRegistry;
        this.context = context;
        this.adFormat = adFormat;
        this.requestConfig = requestConfig;
    }
}
