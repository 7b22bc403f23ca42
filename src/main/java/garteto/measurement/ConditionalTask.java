package garteto.measurement;

public final class ConditionalTask implements Runnable {
    public final AnalyticsHost service;
    public final ConditionalProperty config;
    public final ConditionalUserProperty callback;

    public ConditionalTask(AnalyticsHost service, ConditionalProperty config, ConditionalUserProperty callback) {
        this.service = service;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Readies first. A null current value selects registration; otherwise the existing
        // property is updated.
        this.service.analytics.ensureReady();
        if (this.config.value.get() == null) {
            this.service.analytics.registerNew(this.config, this.callback);
        } else {
            this.service.analytics.update(this.config, this.callback);
        }
    }
}
