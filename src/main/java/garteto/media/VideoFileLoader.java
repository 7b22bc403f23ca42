/*
 * Lists videos that sit directly inside a folder and last more than five whole seconds, as
 * MediaFileDetails, and delivers them through VideoListCallback. loadVideoFiles starts a new
 * thread, which queries the media store, checks each row's parent folder and duration and copies
 * columns into fields. It closes the cursor in a finally block and then calls the callback on that
 * same background thread. The column mapping follows ImageFolderLoader, with duration and
 * resolution added.
 */
package garteto.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garteto.utils.AppUtils;
import garteto.model.MediaFileDetails;

public class VideoFileLoader {

    /** The compiler's assertion switch that VideoQueryTask reads. */
    public static final boolean assertionsDisabled = !VideoFileLoader.class.desiredAssertionStatus();
    public Context context;

    public VideoFileLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns at once, and results come only through callback. The lint Recycle warning is
     * suppressed, and the cursor is closed in the finally below.
     */
    @SuppressLint({"Recycle"})
    public void loadVideoFiles(final Context context, final String folderPath, final VideoListCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String PROJECTION_BUCKET[] = {
                        MediaStore.Video.VideoColumns._ID,
                        MediaStore.Video.VideoColumns.DISPLAY_NAME,
                        MediaStore.Video.VideoColumns.TITLE,
                        MediaStore.Video.VideoColumns.DATE_ADDED,
                        MediaStore.Video.VideoColumns.DURATION,
                        MediaStore.Video.VideoColumns.RESOLUTION,
                        MediaStore.Video.VideoColumns.SIZE,
                        MediaStore.Video.VideoColumns.WIDTH,
                        MediaStore.Video.VideoColumns.HEIGHT,
                        MediaStore.Video.VideoColumns.MIME_TYPE,
                        MediaStore.Video.VideoColumns.DATA
                };
                ArrayList<MediaFileDetails> videoFiles = new ArrayList<>();
                // A prefix match on DATA, oldest first. Subfolder and sibling-prefix matches are
                // dropped by the parent check below.
                Cursor cursor = context.getContentResolver().query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        PROJECTION_BUCKET,
                        MediaStore.Video.VideoColumns.DATA + " Like ?",
                        new String[]{
                                AppUtils.appendTwo(new StringBuilder(), folderPath, "%")
                        }, MediaStore.Video.VideoColumns.DATE_ADDED + " ASC");
                assert cursor != null;
                // A null cursor skips to the callback, which then gets an empty list.
                if (cursor != null) {
                    // The finally closes the cursor on every path. A row exception that is not
                    // caught, such as NumberFormatException from parseInt, ends run before the
                    // callback.
                    try {
                    while (cursor.moveToNext()) {
                        File file = new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA)));
                        // The parent match is exact apart from case. A folderPath with a trailing
                        // separator never matches, because getParent() leaves it off.
                        if (file.getParent().equalsIgnoreCase(folderPath)) {
                            MediaFileDetails mediaFileItem = new MediaFileDetails();
                            String formatDurationString = FormatUtils.formatDurationString(cursor.getString(cursor.getColumnIndexOrThrow
                                    (MediaStore.Video.VideoColumns.DURATION)));
                            String DurationString = cursor.getString(cursor.getColumnIndexOrThrow(
                                    MediaStore.Video.VideoColumns.DURATION));
                            // Only files longer than five seconds
                            if (formatDurationString.split(":").length == 3 && DurationString != null) {
                                // Division truncates to seconds, so 5999 ms gives 5 and is
                                // dropped, and 6000 ms gives 6 and is kept. The test above also
                                // requires the formatted duration to split into exactly three
                                // colon-separated parts.
                                int dur = Integer.parseInt(DurationString) / 1000;
                                if (dur > 5) {
                                    cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID);
                                    if (cursor.getString(cursor.getColumnIndexOrThrow(
                                            MediaStore.Video.VideoColumns.DISPLAY_NAME)) != null) {
                                        // mimeType takes DISPLAY_NAME and falls back to TITLE when
                                        // the display name is null.
                                        mediaFileItem.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(
                                                MediaStore.Video.VideoColumns.DISPLAY_NAME));
                                    } else {
                                        mediaFileItem.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(
                                                MediaStore.Video.VideoColumns.TITLE));
                                    }
                                    // path takes TITLE, and genre and dateAdded take the WIDTH and
                                    // HEIGHT text.
                                    mediaFileItem.path = cursor.getString(cursor.getColumnIndexOrThrow(
                                            MediaStore.Video.VideoColumns.TITLE));
                                    mediaFileItem.genre = cursor.getString(cursor.getColumnIndexOrThrow(
                                            MediaStore.Video.VideoColumns.WIDTH));
                                    mediaFileItem.dateAdded = cursor.getString(cursor.getColumnIndexOrThrow(
                                            MediaStore.Video.VideoColumns.HEIGHT));
                                    try {
                                        // DATE_ADDED seconds times 1000 are formatted. A bad value
                                        // throws NumberFormatException, an
                                        // IllegalArgumentException, which leaves name unset.
                                        mediaFileItem.name = FormatUtils.formatDateTime(
                                                Long.parseLong(
                                                        cursor.getString(
                                                                cursor.getColumnIndexOrThrow(
                                                                        MediaStore.Video.VideoColumns.DATE_ADDED))) * 1000);
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    }
                                    // extension holds the formatted duration, and title holds the
                                    // RESOLUTION text.
                                    mediaFileItem.extension = FormatUtils.formatDurationString(cursor.getString(cursor.getColumnIndexOrThrow
                                            (MediaStore.Video.VideoColumns.DURATION)));
                                    mediaFileItem.title = cursor.getString(cursor.getColumnIndexOrThrow(
                                            MediaStore.Video.VideoColumns.RESOLUTION));
                                    try {
                                        // A missing SIZE column throws IllegalArgumentException
                                        // here, and the row is still kept.
                                        mediaFileItem.size = cursor.getLong(cursor.getColumnIndexOrThrow(
                                                MediaStore.Video.VideoColumns.SIZE));
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    }
                                    FormatUtils.formatFileSize(cursor.getColumnIndexOrThrow(
                                            MediaStore.Video.VideoColumns.SIZE), false);
                                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
                                    cursor.getString(cursor.getColumnIndexOrThrow(
                                            MediaStore.Video.VideoColumns.MIME_TYPE));
                                    // artist and album both take the DATA column.
                                    mediaFileItem.artist = cursor.getString(cursor.getColumnIndexOrThrow(
                                            MediaStore.Video.VideoColumns.DATA));
                                    mediaFileItem.album = cursor.getString(cursor.getColumnIndexOrThrow(
                                            MediaStore.Video.VideoColumns.DATA));
                                    videoFiles.add(mediaFileItem);
                                }
                            }
                        }
                    }
                    } finally {
                        cursor.close();
                    }
                }
                callback.onVideoListLoaded(videoFiles);
            }
        }).start();
    }

    /**
     * Shared by this loader and ImageFolderLoader. The list arrives on this loader's worker
     * thread, or on whatever thread runs ImageFolderLoader.run.
     */
    public interface VideoListCallback {
        void onVideoListLoaded(List<MediaFileDetails> items);
    }
}
