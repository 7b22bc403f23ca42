package garteto.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import garteto.common.ParcelWriter;

/**
 * The service's database: apps, their stored (raw) events, user properties and conditional
 * properties. Events and properties are kept as their parcel bytes.
 */
public final class DatabaseSession extends UploadComponent {
    public static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS apps ( app_id TEXT NOT NULL, app_instance_id TEXT, gmp_app_id TEXT, app_version TEXT, app_version_int INTEGER, app_store TEXT, gmp_version INTEGER, dev_cert_hash INTEGER, measurement_enabled INTEGER, dynamite_version INTEGER, ad_id_reporting INTEGER, ssaid_reporting INTEGER, admob_app_id TEXT, collection_flag INTEGER, last_sync_time INTEGER, safelisted_events TEXT, ga_app_id TEXT, PRIMARY KEY (app_id))",
            "CREATE TABLE IF NOT EXISTS events ( app_id TEXT NOT NULL, name TEXT NOT NULL, lifetime_count INTEGER NOT NULL, last_fire_timestamp INTEGER NOT NULL, PRIMARY KEY (app_id, name))",
            "CREATE TABLE IF NOT EXISTS user_attributes ( app_id TEXT NOT NULL, name TEXT NOT NULL, origin TEXT, set_timestamp INTEGER NOT NULL, value BLOB, PRIMARY KEY (app_id, name))",
            "CREATE TABLE IF NOT EXISTS conditional_properties ( app_id TEXT NOT NULL, origin TEXT NOT NULL, name TEXT NOT NULL, value BLOB, PRIMARY KEY (app_id, name))",
            "CREATE TABLE IF NOT EXISTS raw_events ( app_id TEXT NOT NULL, name TEXT NOT NULL, timestamp INTEGER NOT NULL, data BLOB NOT NULL)",
            "CREATE TABLE IF NOT EXISTS raw_events_metadata ( app_id TEXT NOT NULL, metadata_fingerprint INTEGER NOT NULL, metadata BLOB NOT NULL, PRIMARY KEY (app_id, metadata_fingerprint))",
            "CREATE TABLE IF NOT EXISTS queue ( app_id TEXT NOT NULL, bundle_end_timestamp INTEGER NOT NULL, data BLOB NOT NULL)",
            "CREATE TABLE IF NOT EXISTS audience_filter_values ( app_id TEXT NOT NULL, audience_id INTEGER NOT NULL, current_results BLOB, PRIMARY KEY (app_id, audience_id))",
            "CREATE TABLE IF NOT EXISTS main_event_params ( app_id TEXT NOT NULL, event_id TEXT NOT NULL, children_to_process INTEGER NOT NULL, main_event BLOB NOT NULL, PRIMARY KEY (app_id))"};

    public SQLiteOpenHelper helper;

    public DatabaseSession(AnalyticsController controller) {
        super(controller);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final SQLiteDatabase getWritableDatabase() {
        flush();
        if (this.helper == null) {
            this.helper = new SQLiteOpenHelper(this.serviceContext.context, "google_app_measurement.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (String table : TABLES) {
                        db.execSQL(table);
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return this.helper.getWritableDatabase();
    }

    public final AppData getAppData(String appId) {
        ParcelWriter.checkNotEmpty(appId);
        checkInitialized();
        try (Cursor cursor = getWritableDatabase().query("apps", new String[]{"app_instance_id", "gmp_app_id", "app_version", "app_version_int", "app_store", "gmp_version", "dev_cert_hash", "measurement_enabled", "dynamite_version", "ad_id_reporting", "ssaid_reporting", "admob_app_id", "collection_flag", "last_sync_time", "safelisted_events", "ga_app_id"}, "app_id=?", new String[]{appId}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            AppData app = new AppData(appId);
            app.instanceId = cursor.getString(0);
            app.appKey = cursor.getString(1);
            app.versionName = cursor.getString(2);
            app.versionCode = cursor.getLong(3);
            app.installerName = cursor.getString(4);
            app.configVersion = cursor.getLong(5);
            app.certHash = cursor.getLong(6);
            app.measurementEnabled = cursor.getInt(7) != 0;
            app.registrationTime = cursor.getLong(8);
            app.adIdCollectionEnabled = cursor.getInt(9) != 0;
            app.personalizationEnabled = cursor.getInt(10) != 0;
            app.secondaryId = cursor.getString(11);
            app.collectionFlag = cursor.isNull(12) ? null : cursor.getInt(12) != 0;
            app.lastSyncTime = cursor.getLong(13);
            app.allowedEvents = cursor.isNull(14) ? null : Arrays.asList(TextUtils.split(cursor.getString(14), ","));
            app.extraId = cursor.getString(15);
            return app;
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Error querying app. appId", LogDispatcher.wrapTag(appId), e);
            return null;
        }
    }

    public final void putAppData(AppData app) {
        checkInitialized();
        ContentValues values = new ContentValues();
        values.put("app_id", app.appId);
        values.put("app_instance_id", app.instanceId);
        values.put("gmp_app_id", app.appKey);
        values.put("app_version", app.versionName);
        values.put("app_version_int", app.versionCode);
        values.put("app_store", app.installerName);
        values.put("gmp_version", app.configVersion);
        values.put("dev_cert_hash", app.certHash);
        values.put("measurement_enabled", app.measurementEnabled ? 1 : 0);
        values.put("dynamite_version", app.registrationTime);
        values.put("ad_id_reporting", app.adIdCollectionEnabled ? 1 : 0);
        values.put("ssaid_reporting", app.personalizationEnabled ? 1 : 0);
        values.put("admob_app_id", app.secondaryId);
        if (app.collectionFlag != null) {
            values.put("collection_flag", app.collectionFlag ? 1 : 0);
        }
        values.put("last_sync_time", app.lastSyncTime);
        if (app.allowedEvents != null) {
            values.put("safelisted_events", TextUtils.join(",", app.allowedEvents));
        }
        values.put("ga_app_id", app.extraId);
        try {
            if (getWritableDatabase().insertWithOnConflict("apps", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                getLogger().errorSink.log("Failed to insert/update app (got -1). appId", LogDispatcher.wrapTag(app.appId));
            }
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Error storing app. appId", LogDispatcher.wrapTag(app.appId), e);
        }
    }

    /**
     * Stores one event and counts it in the app's event totals.
     */
    public final boolean storeRawEvent(String appId, ConditionalEvent event) {
        checkInitialized();
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("name", event.name);
        values.put("timestamp", event.creationTimestamp);
        values.put("data", AnalyticsUtils.parcelableToBytes(event));
        try {
            SQLiteDatabase db = getWritableDatabase();
            if (db.insert("raw_events", null, values) == -1) {
                getLogger().errorSink.log("Failed to insert raw event (got -1). appId", LogDispatcher.wrapTag(appId));
                return false;
            }
            db.execSQL("INSERT OR IGNORE INTO events (app_id, name, lifetime_count, last_fire_timestamp) VALUES (?, ?, 0, 0)", new Object[]{appId, event.name});
            db.execSQL("UPDATE events SET lifetime_count = lifetime_count + 1, last_fire_timestamp = ? WHERE app_id = ? AND name = ?", new Object[]{event.creationTimestamp, appId, event.name});
            return true;
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Error storing raw event. appId", LogDispatcher.wrapTag(appId), e);
            return false;
        }
    }

    /**
     * Drops stored events older than the longest time an event waits for its upload.
     */
    public final void importData() {
        checkInitialized();
        long oldest = this.serviceContext.clock.currentTimeMillis() - FeatureFlags.maxEventAge.getValue(null);
        try {
            int deleted = getWritableDatabase().delete("raw_events", "timestamp < ?", new String[]{Long.toString(oldest)});
            if (deleted > 0) {
                getLogger().verboseSink.log("Deleted stale rows. rowsDeleted", deleted);
            }
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Error deleting stale rows", e);
        }
    }

    public final boolean hasRawEvents() {
        return nextAppWithEvents() != null;
    }

    /**
     * The app whose oldest stored event is the oldest of all, or null when none is stored.
     */
    public final String nextAppWithEvents() {
        checkInitialized();
        try (Cursor cursor = getWritableDatabase().rawQuery("SELECT app_id FROM raw_events ORDER BY rowid LIMIT 1", null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Database error getting next app with events", e);
            return null;
        }
    }

    /**
     * The upload batch of one app: a parcel with the app id, its record's Google app id and up to
     * max stored events, oldest first. The rows taken are added to rowIds.
     */
    public final byte[] buildBatch(String appId, int max, List<Long> rowIds) {
        checkInitialized();
        List<ConditionalEvent> events = new ArrayList<>();
        try (Cursor cursor = getWritableDatabase().query("raw_events", new String[]{"rowid", "data"}, "app_id=?", new String[]{appId}, null, null, "rowid", Integer.toString(max))) {
            while (cursor.moveToNext()) {
                byte[] data = cursor.getBlob(1);
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.unmarshall(data, 0, data.length);
                    parcel.setDataPosition(0);
                    events.add(ConditionalEvent.CREATOR.createFromParcel(parcel));
                    rowIds.add(cursor.getLong(0));
                } catch (RuntimeException e) {
                    getLogger().errorSink.log("Data loss. Failed to merge raw event. appId", LogDispatcher.wrapTag(appId));
                } finally {
                    parcel.recycle();
                }
            }
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Data loss. Error querying raw events. appId", LogDispatcher.wrapTag(appId), e);
        }
        AppData app = getAppData(appId);
        Parcel batch = Parcel.obtain();
        try {
            batch.writeString(appId);
            batch.writeString(app == null ? null : app.appKey);
            batch.writeTypedList(events);
            return batch.marshall();
        } finally {
            batch.recycle();
        }
    }

    public final void deleteRawEvent(long rowId) {
        checkInitialized();
        try {
            getWritableDatabase().delete("raw_events", "rowid=?", new String[]{Long.toString(rowId)});
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Failed to delete a bundle in a queue table", e);
        }
    }

    public final void putUserProperty(RawUserProperty property) {
        checkInitialized();
        ContentValues values = new ContentValues();
        values.put("app_id", property.appId);
        values.put("name", property.name);
        values.put("origin", property.origin);
        values.put("set_timestamp", property.timestamp);
        values.put("value", AnalyticsUtils.parcelableToBytes(new ParcelableUserProperty(property)));
        try {
            getWritableDatabase().insertWithOnConflict("user_attributes", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Error storing user property. appId", LogDispatcher.wrapTag(property.appId), e);
        }
    }

    public final void deleteUserProperty(String appId, String name) {
        checkInitialized();
        try {
            getWritableDatabase().delete("user_attributes", "app_id=? and name=?", new String[]{appId, name});
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Error deleting user property. appId", LogDispatcher.wrapTag(appId), e);
        }
    }

    /**
     * The user properties of an app, all of them or those of one origin and name prefix.
     */
    public final List<RawUserProperty> query(String appId, String origin, String name) {
        checkInitialized();
        List<RawUserProperty> result = new ArrayList<>();
        List<String> args = new ArrayList<>();
        args.add(appId);
        StringBuilder where = new StringBuilder("app_id=?");
        if (!TextUtils.isEmpty(origin)) {
            args.add(origin);
            where.append(" and origin=?");
        }
        if (!TextUtils.isEmpty(name)) {
            args.add(name + "*");
            where.append(" and name glob ?");
        }
        try (Cursor cursor = getWritableDatabase().query("user_attributes", new String[]{"value"}, where.toString(), args.toArray(new String[0]), null, null, "rowid", "1001")) {
            while (cursor.moveToNext()) {
                byte[] data = cursor.getBlob(0);
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.unmarshall(data, 0, data.length);
                    parcel.setDataPosition(0);
                    ParcelableUserProperty property = ParcelableUserProperty.CREATOR.createFromParcel(parcel);
                    result.add(new RawUserProperty(appId, property.origin, property.name, property.creationTimestamp, property.getValue()));
                } finally {
                    parcel.recycle();
                }
            }
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Error querying user properties. appId", LogDispatcher.wrapTag(appId), e);
        }
        return result;
    }

    public final void putConditionalProperty(ConditionalProperty property) {
        checkInitialized();
        ContentValues values = new ContentValues();
        values.put("app_id", property.name);
        values.put("origin", property.origin);
        values.put("name", property.value.name);
        values.put("value", AnalyticsUtils.parcelableToBytes(property));
        try {
            getWritableDatabase().insertWithOnConflict("conditional_properties", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Error storing conditional user property", e);
        }
    }

    public final void deleteConditionalProperty(String appId, String name) {
        checkInitialized();
        try {
            getWritableDatabase().delete("conditional_properties", "app_id=? and name=?", new String[]{appId, name});
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Error deleting conditional property", e);
        }
    }

    /**
     * The conditional properties of an app, all of them or those of one origin and name prefix.
     */
    public final List<ConditionalProperty> queryEvents(String appId, String origin, String name) {
        checkInitialized();
        List<ConditionalProperty> result = new ArrayList<>();
        List<String> args = new ArrayList<>();
        args.add(appId);
        StringBuilder where = new StringBuilder("app_id=?");
        if (!TextUtils.isEmpty(origin)) {
            args.add(origin);
            where.append(" and origin=?");
        }
        if (!TextUtils.isEmpty(name)) {
            args.add(name + "*");
            where.append(" and name glob ?");
        }
        try (Cursor cursor = getWritableDatabase().query("conditional_properties", new String[]{"value"}, where.toString(), args.toArray(new String[0]), null, null, "rowid", "1001")) {
            while (cursor.moveToNext()) {
                byte[] data = cursor.getBlob(0);
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.unmarshall(data, 0, data.length);
                    parcel.setDataPosition(0);
                    result.add(ConditionalProperty.CREATOR.createFromParcel(parcel));
                } finally {
                    parcel.recycle();
                }
            }
        } catch (SQLiteException e) {
            getLogger().errorSink.log("Error querying conditional user properties", e);
        }
        return result;
    }
}
