/*
 * Passes through the scheduler from the wrapped provider, failing through AdLog.checkNotNull with
 * the standard message if that provider returns null.
 */
package garteto.ads;

public final class DelayedActionSchedulerProvider implements Provider {
    public final Provider<DelayedActionScheduler> provider;

    public DelayedActionSchedulerProvider(Provider<DelayedActionScheduler> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DelayedActionScheduler delayedActionScheduler = (DelayedActionScheduler) this.provider.get();
        AdLog.checkNotNull(delayedActionScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return delayedActionScheduler;
    }
}
