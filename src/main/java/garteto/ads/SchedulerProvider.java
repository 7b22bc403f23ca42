/*
 * Provider that builds a new DelayedActionScheduler from a scheduled executor and app settings on
 * each get, so every caller receives a separate instance.
 */
package garteto.ads;

import java.util.concurrent.ScheduledExecutorService;

import garteto.settings.AppSettings;

public final class SchedulerProvider implements Provider {

    public final Provider<ScheduledExecutorService> schedulerSupplier;
    public final Provider<AppSettings> auxSupplier;

    public SchedulerProvider(Provider<ScheduledExecutorService> schedulerSupplier, Provider<AppSettings> auxSupplier) {
        this.schedulerSupplier = schedulerSupplier;
        this.auxSupplier = auxSupplier;
    }

    @Override
    public final Object get() {
        // Both suppliers are read once per call, the executor first and then the settings, and
        // their current values are passed to the new scheduler.
        ScheduledExecutorService scheduler = schedulerSupplier.get();
        AppSettings settings = auxSupplier.get();
        DelayedActionScheduler delayedActionScheduler = new DelayedActionScheduler(scheduler, settings);
        // An object created with new is never null, so this check always passes.
        AdLog.checkNotNull(delayedActionScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return delayedActionScheduler;
    }
}
