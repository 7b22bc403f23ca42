/*
 * Queries the device media store for audio rows whose file path starts with a folder path, builds
 * a MediaFileItem from each qualifying row and hands the list to a callback. loadAudioFiles does
 * the work on a new thread and calls onAudioListLoaded from that thread, so a caller that touches
 * views must switch to the main thread itself. A row is kept only when its formatted duration has
 * three colon-separated parts and its raw duration exceeds five whole seconds. The static
 * removeFromMediaStore is separate: it deletes media-store rows for one path and reports whether
 * the file is gone from disk.
 */
package garteto.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garteto.utils.AppUtils;
import garteto.model.MediaFileItem;

public class AudioFileLoader {
    public Context context;

    public AudioFileLoader(Context context){
        this.context = context;
    }

    /**
     * Returns at once, and the list arrives later only through callback.
     */
    public void loadAudioFiles(final Context context, final String folderPath, final AudioListCallback callback) {
        Thread loadAudioFilesThread = new Thread(new Runnable() {
            @Override
            public void run() {
                String PROJECTION_BUCKET[] = {
                        MediaStore.Audio.AudioColumns._ID,
                        MediaStore.Audio.AudioColumns.DISPLAY_NAME,
                        MediaStore.Audio.AudioColumns.TITLE,
                        MediaStore.Audio.AudioColumns.DATE_ADDED,
                        MediaStore.Audio.AudioColumns.DURATION,
                        MediaStore.Audio.AudioColumns.SIZE,
                        MediaStore.Audio.AudioColumns.MIME_TYPE,
                        MediaStore.Audio.AudioColumns.DATA
                };
                ArrayList<MediaFileItem> audioFiles = new ArrayList<>();
                Cursor cursor = null;
                // DATA LIKE folderPath followed by % is a prefix match, and no parent-folder check
                // follows, so files in nested subfolders are included. Rows come oldest first by
                // DATE_ADDED.
                cursor = context.getContentResolver().query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        PROJECTION_BUCKET,
                        MediaStore.Audio.AudioColumns.DATA + " Like ?",
                        new String[]{AppUtils.appendTwo(new StringBuilder(), folderPath, "%")
                        },
                        MediaStore.Audio.AudioColumns.DATE_ADDED + " ASC");
                // A null cursor skips straight to the callback, which then gets an empty list.
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // Each row has its own catch-all, so a row that throws is skipped and
                        // loading goes on. The item is added as the last step, so a half-filled
                        // item never reaches the list.
                        try {
                            MediaFileItem mediaFileItem = new MediaFileItem();
                            String formatDurationString = FormatUtils.formatDurationString(cursor.getString(cursor.getColumnIndexOrThrow
                                            (MediaStore.Audio.AudioColumns.DURATION)));
                            String DurationString = cursor.getString(cursor.getColumnIndexOrThrow(
                                    MediaStore.Video.VideoColumns.DURATION));
                            // Only files longer than five seconds
                            if (formatDurationString.split(":").length == 3) {
                                if (DurationString != null) {
                                    // Integer division truncates to whole seconds: 5999 ms gives 5
                                    // and is dropped, and 6000 ms gives 6 and is kept. A
                                    // non-numeric string makes Integer.valueOf throw, and the
                                    // row-level catch then skips the row.
                                    int dur = Integer.valueOf(DurationString) / 1000;
                                    if (dur > 5) {
                                        cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID);
                                        if (cursor.getString(cursor.getColumnIndexOrThrow(
                                                MediaStore.Audio.AudioColumns.DISPLAY_NAME)) != null) {
                                            // mimeType takes DISPLAY_NAME and falls back to TITLE
                                            // when the display name is null.
                                            mediaFileItem.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(
                                                    MediaStore.Audio.AudioColumns.DISPLAY_NAME));
                                        } else {
                                            mediaFileItem.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(
                                                    MediaStore.Audio.AudioColumns.TITLE));
                                        }
                                        mediaFileItem.title = cursor.getString(cursor.getColumnIndexOrThrow(
                                                MediaStore.Audio.AudioColumns.TITLE));
                                        try {
                                            // DATE_ADDED is read as seconds and multiplied by
                                            // 1000, so 1000 becomes 1000000. A null or non-numeric
                                            // value throws NumberFormatException, a subclass of
                                            // IllegalArgumentException, so only name stays unset
                                            // and the row is still kept.
                                            mediaFileItem.name = FormatUtils.formatDateTime(
                                                    Long.parseLong(
                                                            cursor.getString(
                                                                    cursor.getColumnIndexOrThrow(
                                                                            MediaStore.Audio.AudioColumns.DATE_ADDED))) * 1000);
                                        } catch (IllegalArgumentException e) {
                                            e.printStackTrace();
                                        }
                                        // album holds the formatted duration string, the same
                                        // value that was checked above.
                                        mediaFileItem.album = FormatUtils.formatDurationString(cursor.getString(cursor.getColumnIndexOrThrow
                                                (MediaStore.Audio.AudioColumns.DURATION)));
                                        try {
                                            // duration is filled from the SIZE column. If that
                                            // column is absent, getColumnIndexOrThrow throws
                                            // IllegalArgumentException, which leaves the field
                                            // unset without dropping the row.
                                            mediaFileItem.duration = cursor.getLong(cursor.getColumnIndexOrThrow(
                                                    MediaStore.Audio.AudioColumns.SIZE));
                                        } catch (IllegalArgumentException e) {
                                            e.printStackTrace();
                                        }
                                        FormatUtils.formatFileSize(cursor.getColumnIndexOrThrow(
                                                MediaStore.Audio.AudioColumns.SIZE), false);
                                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA));
                                        cursor.getString(cursor.getColumnIndexOrThrow(
                                                MediaStore.Audio.AudioColumns.MIME_TYPE));
                                        // path and artist both take the DATA column.
                                        mediaFileItem.path = cursor.getString(cursor.getColumnIndexOrThrow(
                                                MediaStore.Audio.AudioColumns.DATA));
                                        mediaFileItem.artist = cursor.getString(cursor.getColumnIndexOrThrow(
                                                MediaStore.Audio.AudioColumns.DATA));
                                        audioFiles.add(mediaFileItem);
                                    }
                                }
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    cursor.close();
                }
                callback.onAudioListLoaded(audioFiles);
            }
        });
        loadAudioFilesThread.start();
    }

    /**
     * Called on the loader thread, at most once for each loadAudioFiles call.
     */
    public interface AudioListCallback {
        void onAudioListLoaded(List<MediaFileItem> items);
    }

    /**
     * Deletes every Files row whose DATA equals the absolute path. If the file still exists on
     * disk, it inserts an Images row for that path and deletes the matching Files rows again. The
     * row counts returned by delete are not checked.
     */
    public static boolean removeFromMediaStore(Context context, File file) {
        String filePath = file.getAbsolutePath();
        String imageScanSelection = MediaStore.Images.ImageColumns.DATA + "=?";
        String[] imageScanSelectionArgs = new String[]{filePath};
        ContentResolver contentResolver = context.getContentResolver();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(contentUri,
                imageScanSelection, imageScanSelectionArgs);

        if (file.exists()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DATA, filePath);
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            contentResolver.delete(contentUri,
                    imageScanSelection, imageScanSelectionArgs);
        }

        // Reports the state of the disk, not of the media store, so a path that never existed also
        // gives true.
        return !file.exists();
    }
}
