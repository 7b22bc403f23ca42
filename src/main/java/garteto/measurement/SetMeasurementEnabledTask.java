package garteto.measurement;

/**
 * Applies a measurement-enabled flag on the worker. It calls flush, requireService and
 * checkInitialized on the AnalyticsLogger, then logs the flag, writes it into the logger's config,
 * and ends with endOperation.
 */
public final class SetMeasurementEnabledTask implements Runnable {
    public final AnalyticsLogger owner;
    public final boolean enabled;

    public SetMeasurementEnabledTask(AnalyticsLogger owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        AnalyticsLogger logger = this.owner;
        boolean enabled = this.enabled;
        logger.flush();
        logger.requireService();
        logger.checkInitialized();
        logger.getLogger().debugSink.log("Setting app measurement enabled (FE)", enabled);
        logger.getConfig().setMeasurementEnabled(enabled);
        // endOperation runs after the config write and only on this normal path.
        logger.endOperation();
    }
}
