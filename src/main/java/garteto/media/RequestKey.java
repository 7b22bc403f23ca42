package garteto.media;

import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

import garteto.model.MediaFileDetails;

/**
 * Queries all external videos, oldest first, and passes the result to the callback on whichever
 * thread runs this task. The folder-scoped twin is VideoQueryTask; the fields are filled the same way.
 */
public class RequestKey implements Runnable {
    public final VideoFileLoader.VideoListCallback callback;
    public final VideoFileLoader holder;

    public RequestKey(VideoFileLoader videoFileLoader, VideoFileLoader.VideoListCallback videoListCallback) {
        this.holder = videoFileLoader;
        this.callback = videoListCallback;
    }

    @Override
    public void run() {
        ArrayList<MediaFileDetails> mediaFileDetails = new ArrayList<>();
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
        Cursor cursor = holder.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_ADDED + " ASC");
        // A null cursor leaves the list empty, and the callback still runs.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Any exception on a row, such as a missing column or an unparseable duration,
                // drops that row and the loop continues.
                try {
                    final MediaFileDetails item = new MediaFileDetails();

                    final String formatedDuration = FormatUtils.formatDurationString(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                    final String durationFill = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    // Keeps only rows longer than 5 whole seconds, as the loader's folder listing.
                    if (formatedDuration.split(":").length == 3 && durationFill != null
                            && Integer.parseInt(durationFill) / 1000 > 5) {
                        if (cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)) != null) {
                            item.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                        } else {
                            item.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                        }
                        item.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                        item.genre = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH));
                        item.dateAdded = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT));
                        try {
                            // DATE_ADDED is stored in seconds. A bad value leaves name unset and
                            // keeps the row.
                            item.name = FormatUtils.formatDateTime(Long.parseLong(
                                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED))) * 1000);
                        } catch (IllegalArgumentException exp) {
                            exp.printStackTrace();
                        }
                        item.extension = formatedDuration;
                        item.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
                        item.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                        item.artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        item.album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        mediaFileDetails.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cursor.close();
        }
        callback.onVideoListLoaded(mediaFileDetails);
    }
}
