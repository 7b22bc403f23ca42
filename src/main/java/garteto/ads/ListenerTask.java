/*
 * Disconnects the RemoteAssetsFetcher's fetcher when one is set, then flushes this thread's
 * pending Binder commands.
 */
package garteto.ads;

import android.os.Binder;

public final class ListenerTask implements Runnable
{
    public final RemoteAssetsFetcher context;
    
    public ListenerTask(final RemoteAssetsFetcher context) {
        this.context = context;
    }
    
    @Override
    public final void run() {
        if (this.context.fetcher != null) {
            this.context.fetcher.disconnect();
            Binder.flushPendingCommands();
        }
    }
}
