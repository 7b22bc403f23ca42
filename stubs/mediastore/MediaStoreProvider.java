// A stand-in for the device's media store (MediaStore's "media" authority): its rows are the media files
// under the device's storage folder, with duration and size read by Debian's ffprobe.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Answers content://media/{volume}/{images|audio|video}/media[/id] and .../file[/id]. Every call first
 * brings the rows in line with the files found under Environment.getExternalStorageDirectory(); the
 * caller's selection, arguments and sort order then run as SQL over those rows. As the device's store
 * did, deleting a picture or video row deletes its file, deleting an audio row leaves the file.
 */
public class MediaStoreProvider extends ContentProvider {

    public static final String AUTHORITY = "media";
    public static String ffprobe = "/usr/bin/ffprobe";
    /** Extension to mime type; the media type follows from the mime type's first part. */
    public static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        String[] types = {"mp3", "audio/mpeg", "m4a", "audio/mp4", "aac", "audio/aac", "wav", "audio/x-wav",
                "ogg", "audio/ogg", "flac", "audio/flac", "wma", "audio/x-ms-wma", "amr", "audio/amr",
                "opus", "audio/ogg", "mp4", "video/mp4", "m4v", "video/mp4", "3gp", "video/3gpp",
                "mkv", "video/x-matroska", "webm", "video/webm", "avi", "video/avi", "mov", "video/quicktime",
                "flv", "video/x-flv", "wmv", "video/x-ms-wmv", "ts", "video/mp2ts", "jpg", "image/jpeg",
                "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif", "webp", "image/webp",
                "bmp", "image/bmp"};
        for (int i = 0; i < types.length; i += 2) MIME_TYPES.put(types[i], types[i + 1]);
    }

    public SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT,"
                + " title TEXT, mime_type TEXT, media_type INTEGER, _size INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, duration INTEGER, width INTEGER, height INTEGER, resolution TEXT,"
                + " is_ringtone INTEGER DEFAULT 0, is_notification INTEGER DEFAULT 0, is_alarm INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        scan();
        List<String> args = new ArrayList<>();
        return db.query("files", projection, where(uri, selection, selectionArgs, args), args.toArray(new String[0]),
                null, null, sortOrder);
    }

    @Override
    public synchronized String getType(Uri uri) {
        if (id(uri) < 0) return null;
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * A row for values' _data, or the row the file already has updated with values; the uri's table
     * decides the media type.
     */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String path = values.getAsString("_data");
        if (path == null) return null;
        scan();
        ContentValues v = new ContentValues(values);
        int type = mediaType(uri);
        if (type != 0) v.put("media_type", type);
        long id;
        try (Cursor c = db.query("files", new String[]{"_id"}, "_data=?", new String[]{path}, null, null, null)) {
            id = c.moveToFirst() ? c.getLong(0) : -1;
        }
        if (id >= 0) {
            db.update("files", v, "_id=?", new String[]{String.valueOf(id)});
        } else {
            ContentValues row = describe(new File(path));
            row.putAll(v);
            row.put("date_added", System.currentTimeMillis() / 1000);
            id = db.insert("files", null, row);
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        scan();
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        String[] a = args.toArray(new String[0]);
        try (Cursor c = db.query("files", new String[]{"_data", "media_type"}, where, a, null, null, null)) {
            while (c.moveToNext()) {
                int type = c.getInt(1);
                if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE || type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                    new File(c.getString(0)).delete();
                }
            }
        }
        return db.delete("files", where, a);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        scan();
        List<String> args = new ArrayList<>();
        return db.update("files", values, where(uri, selection, selectionArgs, args), args.toArray(new String[0]));
    }

    /**
     * MediaScannerConnection's scan_file: the file's row after a scan, as EXTRA_STREAM.
     */
    @Override
    public synchronized Bundle call(String method, String arg, Bundle extras) {
        if (!"scan_file".equals(method)) return super.call(method, arg, extras);
        scan();
        Bundle out = new Bundle();
        try (Cursor c = db.query("files", new String[]{"_id"}, "_data=?", new String[]{arg}, null, null, null)) {
            if (c.moveToFirst()) out.putParcelable(Intent.EXTRA_STREAM, MediaStore.Files.getContentUri("external", c.getLong(0)));
        }
        return out;
    }

    /**
     * The caller's selection narrowed to the uri's media type and row id; the arguments go to args.
     */
    public static String where(Uri uri, String selection, String[] selectionArgs, List<String> args) {
        StringBuilder w = new StringBuilder();
        int type = mediaType(uri);
        if (type != 0) {
            w.append("media_type=?");
            args.add(String.valueOf(type));
        }
        long id = id(uri);
        if (id >= 0) {
            w.append(w.length() > 0 ? " AND " : "").append("_id=?");
            args.add(String.valueOf(id));
        }
        if (selection != null && !selection.isEmpty()) {
            w.append(w.length() > 0 ? " AND " : "").append('(').append(selection).append(')');
            if (selectionArgs != null) for (String s : selectionArgs) args.add(s);
        }
        return w.length() > 0 ? w.toString() : null;
    }

    /** 1 images, 2 audio, 3 video, 0 for the files table. */
    public static int mediaType(Uri uri) {
        List<String> seg = uri.getPathSegments();
        String table = seg.size() > 1 ? seg.get(1) : "";
        switch (table) {
            case "images":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            case "audio":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            case "video":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            default:
                return 0;
        }
    }

    public static long id(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
    }

    /**
     * Adds rows for new media files under the storage folder, reads changed ones again and drops rows
     * whose file is gone.
     */
    public void scan() {
        Map<String, long[]> known = new HashMap<>();
        try (Cursor c = db.query("files", new String[]{"_data", "_size", "date_modified"}, null, null, null, null, null)) {
            while (c.moveToNext()) known.put(c.getString(0), new long[]{c.getLong(1), c.getLong(2)});
        }
        List<File> found = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), found);
        for (File f : found) {
            long[] k = known.remove(f.getAbsolutePath());
            if (k != null && k[0] == f.length() && k[1] == f.lastModified() / 1000) continue;
            ContentValues v = describe(f);
            if (k == null) {
                v.put("date_added", f.lastModified() / 1000);
                db.insert("files", null, v);
            } else {
                db.update("files", v, "_data=?", new String[]{f.getAbsolutePath()});
            }
        }
        for (String path : known.keySet()) {
            if (!new File(path).exists()) db.delete("files", "_data=?", new String[]{path});
        }
    }

    public static void walk(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null || new File(dir, ".nomedia").exists()) return;
        for (File f : files) {
            if (f.isDirectory()) walk(f, out);
            else if (MIME_TYPES.containsKey(extension(f))) out.add(f);
        }
    }

    public static String extension(File f) {
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    /**
     * A file's row values: name, type and size from the file, duration, width, height and the title tag
     * from ffprobe.
     */
    public static ContentValues describe(File f) {
        ContentValues v = new ContentValues();
        String name = f.getName();
        String mime = MIME_TYPES.get(extension(f));
        v.put("_data", f.getAbsolutePath());
        v.put("_display_name", name);
        v.put("title", name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name);
        v.put("mime_type", mime);
        v.put("media_type", mime == null ? 0 : mime.startsWith("image") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                : mime.startsWith("audio") ? MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO : MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        v.put("_size", f.length());
        v.put("date_modified", f.lastModified() / 1000);
        if (!f.exists()) return v;
        ContentValues p = probe(f);
        if (p.containsKey("title")) v.put("title", p.getAsString("title"));
        if (mime != null && !mime.startsWith("image")) v.put("duration", p.getAsLong("duration"));
        if (mime != null && !mime.startsWith("audio") && p.containsKey("width")) {
            v.put("width", p.getAsInteger("width"));
            v.put("height", p.getAsInteger("height"));
            if (mime.startsWith("video")) v.put("resolution", p.getAsInteger("width") + "x" + p.getAsInteger("height"));
        }
        return v;
    }

    /**
     * ffprobe's duration (ms), first width and height and title tag of a file; missing keys where it
     * has none.
     */
    public static ContentValues probe(File f) {
        ContentValues v = new ContentValues();
        try {
            Process p = new ProcessBuilder(ffprobe, "-v", "error", "-show_entries",
                    "format=duration:format_tags=title:stream=width,height", "-of", "default=noprint_wrappers=1",
                    f.getAbsolutePath()).redirectErrorStream(true).start();
            p.getOutputStream().close();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String line;
                while ((line = r.readLine()) != null) {
                    int eq = line.indexOf('=');
                    if (eq < 0) continue;
                    String key = line.substring(0, eq), value = line.substring(eq + 1);
                    if (key.equals("duration") && value.matches("[0-9.]+")) {
                        v.put("duration", Math.round(Double.parseDouble(value) * 1000));
                    } else if ((key.equals("width") || key.equals("height")) && value.matches("\\d+") && !v.containsKey(key)) {
                        v.put(key, Integer.parseInt(value));
                    } else if (key.equalsIgnoreCase("TAG:title") && !value.isEmpty()) {
                        v.put("title", value);
                    }
                }
            }
            if (!p.waitFor(30, TimeUnit.SECONDS)) p.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }
}
