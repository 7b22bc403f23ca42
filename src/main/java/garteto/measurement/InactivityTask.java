/*
 * Delayed work that flushes the ServiceLocator when it fires, then logs the inactivity and
 * disconnects if the locator is still connected.
 */
package garteto.measurement;

public final class InactivityTask extends DelayedWorker {
    public final ServiceLocator owner;

    public InactivityTask(ServiceLocator owner, ServiceProvider provider) {
        super(provider);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ServiceLocator owner = this.owner;
        owner.flush();
        if (owner.isConnected()) {
            owner.getLogger().verboseSink.log("Inactivity, disconnecting from the service");
            owner.disconnect();
        }
    }
}
