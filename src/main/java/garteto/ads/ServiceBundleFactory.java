/*
 * Provider that builds a new TimedProvider on each get call from the settings, a scheduled
 * executor and the Android Context.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceBundleFactory implements Provider {
    public final Provider<Settings> client;
    public final Provider<Context> context;
    public final Provider<ScheduledExecutorService> executor;

    /**
     * The executor comes second here, the same position it takes in the TimedProvider construction
     * in get.
     */
    public ServiceBundleFactory(Provider<Settings> client, Provider<ScheduledExecutorService> executor, Provider<Context> context) {
        this.client = client;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final Object get() {
        return new TimedProvider((Settings) this.client.get(), (ScheduledExecutorService) this.executor.get(), (Context) this.context.get());
    }
}
