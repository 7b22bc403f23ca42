/*
 * Finishes a service connection under the connector's lock: it clears the connecting flag and,
 * unless the locator already reports a connection, installs the given session and then runs the
 * queued work.
 */
package garteto.measurement;

import garteto.common.ParcelWriter;

public final class ConnectedServiceTask implements Runnable {

    public final ServiceConnector owner;
    public final ReferrerService session;

    public ConnectedServiceTask(ServiceConnector owner, ReferrerService session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public final void run() {
        synchronized (owner) {
            owner.connecting = false;
            ServiceLocator locator = owner.client;
            if (!locator.isConnected()) {
                LogDispatcher analytics = locator.getLogger();
                analytics.verboseSink.log("Connected to service");
                locator.flush();
                ParcelWriter.checkNotNull(session);
                locator.service = session;
                locator.onServiceCallDone();
                // Queued tasks run only after the session is assigned, so they find a service in
                // place.
                locator.runQueuedTasks();
            }
        }
    }
}
