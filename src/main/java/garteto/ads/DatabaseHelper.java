package garteto.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The offline signals database: the queued signal messages and the request statistics.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "OfflineUpload.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE offline_signal_contents (timestamp INTEGER PRIMARY KEY, serialized_proto_data BLOB)");
        db.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT, value INTEGER)");
        // Each statistic starts at 0.
        for (String name : AdLog.STATISTICS) {
            ContentValues values = new ContentValues();
            values.put("statistic_name", name);
            values.put("value", 0);
            db.insert("offline_signal_statistics", null, values);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS offline_signal_contents");
        db.execSQL("DROP TABLE IF EXISTS offline_signal_statistics");
        onCreate(db);
    }
}
