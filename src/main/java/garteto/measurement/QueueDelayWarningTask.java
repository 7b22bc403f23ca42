/*
 * A delayed task that, when it runs, only logs a warning through the service locator's logger that
 * tasks have been queued for a long time.
 */
package garteto.measurement;

public final class QueueDelayWarningTask extends DelayedWorker {

    public final ServiceLocator serviceLocator;

    public QueueDelayWarningTask(ServiceLocator serviceLocator, ServiceProvider serviceProvider) {
        super(serviceProvider);
        this.serviceLocator = serviceLocator;
    }

    @Override
    public final void execute() {
        this.serviceLocator.getLogger().warnSink.log("Tasks have been queued for a long time");
    }
}
