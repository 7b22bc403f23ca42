/*
 * Follows the same connect sequence as the local variant and differs only in logging to the debug
 * sink: it clears the connecting flag and, if not yet connected, installs the session and runs the
 * queued tasks.
 */
package garteto.measurement;

import garteto.common.ParcelWriter;

public final class RemoteConnectTask implements Runnable {

    public final ServiceConnector owner;
    public final ReferrerService session;

    public RemoteConnectTask(ServiceConnector owner, ReferrerService session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public final void run() {
        synchronized (owner) {
            owner.connecting = false;
            ServiceLocator locator = owner.client;
            // A session that arrives while a connection already exists is not assigned.
            if (!locator.isConnected()) {
                LogDispatcher analytics = locator.getLogger();
                analytics.debugSink.log("Connected to remote service");
                locator.flush();
                ParcelWriter.checkNotNull(session);
                locator.service = session;
                locator.onServiceCallDone();
                locator.runQueuedTasks();
            }
        }
    }
}
