/*
 * Opens the writable database on the executor and hands the result to a callback wrapping the
 * given action.
 */
package garteto.ads;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTask {

    public final DatabaseHelper helper;
    public final ListeningExecutorService  executor;

    public DatabaseTask(DatabaseHelper helper, ListeningExecutorService executor) {
        this.helper = helper;
        this.executor = executor;
    }

    public final void runWithDatabase(OfflineDbAction<SQLiteDatabase, Void> offlineDbAction) {
        // getWritableDatabase runs on the executor, keeping the open off the caller's thread.
        ListenableFuture listenableFuture = this.executor.submit2(helper::getWritableDatabase);
        OfflineDbCallback callback = new OfflineDbCallback(offlineDbAction);
        ListeningExecutorService executor = this.executor;
        // The listener runs on the same executor once the open finishes, passing the future and
        // callback to FutureCallbackRunner.
        listenableFuture.addListener(new FutureCallbackRunner<>(listenableFuture, callback), executor);
    }
}
