/*
 * Lazily builds and caches two EngineFactory instances, one returned by getClient and one by
 * getService, each created under its own lock so building one never waits on the other. Each
 * getter builds its factory on the first call only and returns that same instance afterwards, so
 * the VersionInfo passed on later calls has no effect.
 */
package garteto.ads;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class AdClientCache {
    public final Object lockClient = new Object();
    public final Object lockService = new Object();
    @GuardedBy("lockClient")
    public EngineFactory clientInstance;
    @GuardedBy("lockService")
    public EngineFactory serviceInstance;

    public final EngineFactory getClient(Context context, VersionInfo clientConfig) {
        synchronized (this.lockClient) {
            if (this.clientInstance == null) {
                // Uses the application context when one is available and falls back to the passed
                // context only when getApplicationContext returns null.
                Context applicationContext = context.getApplicationContext();
                Context appContext = applicationContext != null ? applicationContext : context;
                ConfigKey<String> configKey = ConfigKeys.stringKey;
                String str = AdsComponents.INSTANCE.analytics.get(configKey);
                this.clientInstance = new EngineFactory(appContext, clientConfig, str);
            }
            return this.clientInstance;
        }
    }

    public final EngineFactory getService(Context context, VersionInfo clientConfig) {
        synchronized (this.lockService) {
            if (this.serviceInstance == null) {
                Context applicationContext = context.getApplicationContext();
                // Same context fallback as getClient, but the third argument comes from
                // ServiceDefaults instead of the analytics config string.
                this.serviceInstance = new EngineFactory(applicationContext != null ? applicationContext : context,
                        clientConfig, ServiceDefaults.INSTANCE.getValue());
            }
            return this.serviceInstance;
        }
    }
}
