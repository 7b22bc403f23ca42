/*
 * Lists the videos that sit directly in one folder as MediaFileDetails items, oldest first by date
 * added. The MediaStore query matches every path that starts with folderPath. Each row is then
 * checked against the file's parent directory and its duration before it is added. The list
 * reaches the callback once the cursor is read, on whichever thread runs the task.
 */
package garteto.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

import garteto.model.MediaFileDetails;

public class VideoQueryTask implements Runnable {

    public final VideoFileLoader.VideoListCallback callback;
    public final Context context;
    /**
     * Compared with each file's parent from File.getParent, which has no trailing separator, so a
     * folderPath ending in one matches no rows.
     */
    public final String folderPath;

    public VideoQueryTask(final VideoFileLoader videoFileLoader, final Context context, final String folderPath, final VideoFileLoader.VideoListCallback callback) {
        this.context = context;
        this.folderPath = folderPath;
        this.callback = callback;
    }

    @Override
    public void run() {
        Cursor cursor = null;
        final String[] projection = new String[]{MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DATA};
        ArrayList<MediaFileDetails> mediaFileDetails = new ArrayList<>();
        // LIKE with folderPath plus % is a prefix match, so it also returns files in subfolders
        // and in sibling folders whose names start the same. For example, folderPath
        // /sdcard/Movies also matches /sdcard/MoviesOld/a.mp4. Any % or _ inside folderPath acts
        // as a wildcard.
        cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Video.Media.DATA + " Like ?",
                new String[]{new StringBuilder().append(folderPath).append("%").toString()},
                MediaStore.Video.Media.DATE_ADDED + " ASC");

        // The loop runs only with a non-null cursor; otherwise the callback receives an empty
        // list.
        if ((VideoFileLoader.assertionsDisabled || cursor != null) && cursor != null) {
            while (cursor.moveToNext()) {
                final File file = new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                // Keeps only files directly in folderPath, ignoring case. /sdcard/Movies/Old/b.mp4
                // has parent /sdcard/Movies/Old and is skipped.
                if (!file.getParent().equalsIgnoreCase(folderPath)) {
                    continue;
                }
                final MediaFileDetails item = new MediaFileDetails();

                final String formatedDuration = FormatUtils.formatDurationString(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION)));
                final String durationFill = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION));
                // The formatted duration must have three parts. A duration that already holds a
                // colon passes this check but then fails parseInt below.
                if (formatedDuration.split(":").length != 3 || durationFill == null) {
                    continue;
                }
                // Integer division gives whole seconds, and only rows above 1 second are kept. For
                // example, 1,999 ms gives 1 and is skipped, while 2,000 ms gives 2 and is kept. A
                // value that is not an int throws NumberFormatException, which propagates out of
                // run() before the callback.
                long duration = Integer.parseInt(durationFill) / 1000;
                if (duration <= 1) {
                    continue;
                }

                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                if (cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)) != null) {
                    item.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME));
                } else {
                    item.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));
                }
                item.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                item.genre = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH));
                item.dateAdded = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT));

                try {
                    // DATE_ADDED is in seconds, so it is multiplied by 1000 to get milliseconds. A
                    // non-numeric value throws NumberFormatException, which is an
                    // IllegalArgumentException, so the name stays unset while the row is still
                    // added.
                    final long dateMs =
                            Long.parseLong(
                                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)))
                                    * 1000;
                    item.name = FormatUtils.formatDateTime(dateMs);
                } catch (IllegalArgumentException exp) {
                    exp.printStackTrace();
                }
                item.extension = FormatUtils.formatDurationString(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                item.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
                try {
                    // A missing SIZE column throws from getColumnIndexOrThrow and leaves size at
                    // its default.
                    item.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                } catch (IllegalArgumentException exp) {
                    exp.printStackTrace();
                }

                FormatUtils.formatFileSize(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE), false);
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                item.artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                item.album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                mediaFileDetails.add(item);
            }
            cursor.close();
        }
        callback.onVideoListLoaded(mediaFileDetails);
    }
}
