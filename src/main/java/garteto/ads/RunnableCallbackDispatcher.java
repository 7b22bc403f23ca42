/*
 * A task that asks an AdLoadTracker for its payloads and passes them to a remote listener. A
 * RemoteException from the listener is logged and swallowed, so the thread running the task keeps
 * going.
 */
package garteto.ads;

import android.os.RemoteException;

public final class RunnableCallbackDispatcher implements Runnable {
    public final AdLoadTracker source;
    public final IRemotePayloadListener callback;

    public RunnableCallbackDispatcher(AdLoadTracker source, IRemotePayloadListener callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AdLoadTracker source = this.source;
        IRemotePayloadListener callback = this.callback;

        if (source == null) {
            // Throwing null raises a NullPointerException, which fails fast when no tracker was
            // given.
            throw null;
        }

        try {
            // getPayloads runs on the thread that runs this task, not on the thread that created
            // it.
            callback.onPayloads(source.getPayloads());
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
    }
}
