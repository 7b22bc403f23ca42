/*
 * Database callback that runs an OfflineDbAction on the SQLite database handed to onSuccess, and
 * logs an error instead of throwing when opening the database fails or the action throws.
 */
package garteto.ads;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineDbCallback implements DbCallback {
    public final OfflineDbAction action;

    public OfflineDbCallback(OfflineDbAction offlineDbAction) {
        this.action = offlineDbAction;
    }

    @Override
    public final void onFailure(Throwable th) {
        // A null message becomes the text "null" through String.valueOf, so only an empty message
        // takes the else branch.
        String valueOf = String.valueOf(th.getMessage());
        if (valueOf.length() != 0) {
            valueOf = "Failed to get offline signal database: ".concat(valueOf);
        } else {
            valueOf = new String("Failed to get offline signal database: ");
        }
        AdLog.error(valueOf);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value must be a SQLiteDatabase, or the cast throws before the try block.
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        try {
            this.action.apply(sQLiteDatabase);
        } catch (Exception e) {
            String message = String.valueOf(e.getMessage());
            if (message.length() != 0) {
                message = "Error executing function on offline signal database: ".concat(message);
            } else {
                message = new String("Error executing function on offline signal database: ");
            }
            AdLog.error(message);
        }
    }
}
