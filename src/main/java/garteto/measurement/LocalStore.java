package garteto.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Events kept in the app while they wait for a measurement service in another process: each one
 * is stored as its parcel bytes and read back, oldest first, when the service is reached.
 */
public final class LocalStore extends OneTimeInitializer {
    public SQLiteOpenHelper helper;

    public LocalStore(AppServiceContext serviceContext) {
        super(serviceContext);
    }

    @Override
    public final boolean isExternallyInitialized() {
        return false;
    }

    public final SQLiteDatabase openDatabase() {
        if (this.helper == null) {
            this.helper = new SQLiteOpenHelper(this.serviceContext.context, "google_app_measurement_local.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS messages ( type INTEGER NOT NULL, entry BLOB NOT NULL)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return this.helper.getWritableDatabase();
    }

    /**
     * Keeps an event; false when it could not be written.
     */
    public final boolean storeEvent(ConditionalEvent event) {
        flush();
        byte[] bytes = AnalyticsUtils.parcelableToBytes(event);
        if (bytes.length > 131072) {
            getLogger().warnSink.log("Event is too long for local database. Sending event directly to service");
            return false;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("type", 0);
            values.put("entry", bytes);
            return openDatabase().insert("messages", null, values) != -1;
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Error writing entry to local database", e);
            return false;
        }
    }

    /**
     * The stored events, which are removed from the store.
     */
    public final List<Parcelable> readAndDelete() {
        flush();
        List<Parcelable> entries = new ArrayList<>();
        try {
            SQLiteDatabase db = openDatabase();
            db.beginTransaction();
            try (Cursor cursor = db.query("messages", new String[]{"rowid", "type", "entry"}, null, null, null, null, "rowid asc", "100")) {
                long lastRow = -1;
                while (cursor.moveToNext()) {
                    lastRow = cursor.getLong(0);
                    byte[] bytes = cursor.getBlob(2);
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.unmarshall(bytes, 0, bytes.length);
                        parcel.setDataPosition(0);
                        if (cursor.getInt(1) == 0) {
                            entries.add(ConditionalEvent.CREATOR.createFromParcel(parcel));
                        }
                    } catch (RuntimeException e) {
                        getLogger().errorSink.log("Failed to load event from local database");
                    } finally {
                        parcel.recycle();
                    }
                }
                if (lastRow != -1) {
                    db.delete("messages", "rowid <= ?", new String[]{Long.toString(lastRow)});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Error reading entries from local database", e);
        }
        return entries;
    }

    /**
     * Drops every stored event.
     */
    public final void clear() {
        flush();
        try {
            int count = openDatabase().delete("messages", null, null);
            if (count > 0) {
                getLogger().verboseSink.log("Reset local analytics data. records", count);
            }
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Error resetting local analytics data. error", e);
        }
    }
}
