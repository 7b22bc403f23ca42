/*
 * Lists the images that sit directly inside folderPath as MediaFileDetails and passes them to a
 * VideoListCallback. run queries the media store synchronously on whatever thread executes it,
 * filters rows by their parent folder, copies columns into fields and closes the cursor before
 * calling the callback. Images get no duration filter.
 */
package garteto.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;

import java.io.File;
import java.util.ArrayList;

import garteto.utils.AppUtils;
import garteto.model.MediaFileDetails;

public class ImageFolderLoader implements Runnable {
    public final Context context;
    public final String folderPath;
    public final VideoFileLoader.VideoListCallback callback;

    public ImageFolderLoader(VideoFileLoader videoFileLoader, Context context, String folderPath, VideoFileLoader.VideoListCallback callback) {
        this.context = context;
        this.folderPath = folderPath;
        this.callback = callback;
    }

    @Override
    public void run() {
        String PROJECTION_BUCKET[] = {
                ImageColumns._ID,
                ImageColumns.DISPLAY_NAME,
                ImageColumns.TITLE,
                ImageColumns.DATE_ADDED,
                ImageColumns.SIZE,
                ImageColumns.WIDTH,
                ImageColumns.HEIGHT,
                ImageColumns.MIME_TYPE,
                ImageColumns.DATA
        };
        ArrayList<MediaFileDetails> videoFiles = new ArrayList<>();
        // The LIKE prefix match also returns files in subfolders and in sibling folders whose
        // names start with folderPath; /a/Pics, for example, also matches /a/Pics2/x.jpg. The
        // parent check below removes both. Rows come oldest first.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION_BUCKET, ImageColumns.DATA + " Like ?",
                new String[]{
                        AppUtils.appendTwo(new StringBuilder(), folderPath, "%")
                        },
                MediaStore.Images.ImageColumns.DATE_ADDED + " ASC");
        assert cursor != null;
        // A null cursor leaves the list empty, and the callback still runs.
        if (cursor != null) {
            // The finally closes the cursor even when a row throws; such an exception then leaves
            // run before the callback is reached.
            try {
            while (cursor.moveToNext()) {
                // Only files directly inside the folder
                File file = new File(cursor.getString(cursor.getColumnIndexOrThrow(ImageColumns.DATA)));
                // The match is exact apart from case. File.getParent() has no trailing separator,
                // so a folderPath of /a/Pics/ never matches.
                if (file.getParent().equalsIgnoreCase(folderPath)) {
                    MediaFileDetails mediaFileItem = new MediaFileDetails();
                    cursor.getColumnIndexOrThrow(ImageColumns._ID);
                    if (cursor.getString(cursor.getColumnIndexOrThrow(ImageColumns.DISPLAY_NAME)) != null) {
                        // mimeType takes DISPLAY_NAME and falls back to TITLE when the display
                        // name is null.
                        mediaFileItem.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(ImageColumns.DISPLAY_NAME));
                    } else {
                        mediaFileItem.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(ImageColumns.TITLE));
                    }
                    // path takes TITLE, and genre and dateAdded take the WIDTH and HEIGHT text.
                    mediaFileItem.path = cursor.getString(cursor.getColumnIndexOrThrow(ImageColumns.TITLE));
                    mediaFileItem.genre = cursor.getString(cursor.getColumnIndexOrThrow(ImageColumns.WIDTH));
                    mediaFileItem.dateAdded = cursor.getString(cursor.getColumnIndexOrThrow(ImageColumns.HEIGHT));
                    try {
                        // Seconds times 1000 gives the value passed to formatDateTime. A bad value
                        // throws NumberFormatException, an IllegalArgumentException, so only name
                        // stays unset.
                        mediaFileItem.name = FormatUtils.formatDateTime(
                                Long.parseLong(
                                        cursor.getString(
                                                cursor.getColumnIndexOrThrow(ImageColumns.DATE_ADDED))) * 1000);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    try {
                        // A missing SIZE column throws IllegalArgumentException here, and the row
                        // is still added.
                        mediaFileItem.size = cursor.getLong(cursor.getColumnIndexOrThrow(ImageColumns.SIZE));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    FormatUtils.formatFileSize(cursor.getColumnIndexOrThrow(ImageColumns.SIZE), false);
                    cursor.getString(cursor.getColumnIndexOrThrow(ImageColumns.DATA));
                    cursor.getString(cursor.getColumnIndexOrThrow(ImageColumns.MIME_TYPE));
                    // artist and album both take the DATA column.
                    mediaFileItem.artist = cursor.getString(cursor.getColumnIndexOrThrow(ImageColumns.DATA));
                    mediaFileItem.album = cursor.getString(cursor.getColumnIndexOrThrow(ImageColumns.DATA));
                    videoFiles.add(mediaFileItem);
                }
            }
            } finally {
                cursor.close();
            }
        }
        // Runs on the thread that executes run, after the cursor has been closed.
        this.callback.onVideoListLoaded(videoFiles);
    }
}
