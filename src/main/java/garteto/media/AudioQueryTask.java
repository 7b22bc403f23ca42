/*
 * Reads every audio file in the external MediaStore, oldest first by date added, and turns each
 * row that passes a duration check into a MediaFileItem. The rows reach the callback as one list,
 * and a null cursor yields an empty list. run() performs the query and the callback on whichever
 * thread runs it.
 */
package garteto.media;

import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

import garteto.model.MediaFileItem;

public class AudioQueryTask implements Runnable {
    /**
     * Receives the finished list once per run, even when the list is empty.
     */
    public final AudioFileLoader.AudioListCallback callback;
    /**
     * Supplies the Context whose ContentResolver is queried.
     */
    public final AudioFileLoader holder;

    public AudioQueryTask(AudioFileLoader audioFileLoader, AudioFileLoader.AudioListCallback audioListCallback) {
        this.holder = audioFileLoader;
        this.callback = audioListCallback;
    }

    @Override
    public void run() {
        ArrayList<MediaFileItem> mediaFileItems = new ArrayList<>();
        final String[] projection = new String[]{MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.DATA};
        Cursor cursor = holder.context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Audio.Media.DATE_ADDED + " ASC");
        if (cursor != null) {
            mediaFileItems = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Each row has its own try, so a row whose duration or another column fails to
                // parse is skipped and the remaining rows still load.
                try {
                    final MediaFileItem item = new MediaFileItem();

                    final String formatedDuration = FormatUtils.formatDurationString(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)));
                    final String durationFill = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                    // A row is kept when its formatted duration has three colon-separated parts
                    // and lasts more than 5 whole seconds. For example, 6000 ms gives 6 and is
                    // kept, while 5999 ms gives 5 and is dropped. formatDurationString returns a
                    // duration that already holds a colon unchanged; that value then fails
                    // Integer.valueOf and the row is skipped.
                    if (formatedDuration.split(":").length == 3 && durationFill != null
                            && Integer.valueOf(durationFill) / 1000 > 5) {
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                        if (cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)) != null) {
                            item.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                        } else {
                            item.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                        }
                        item.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));

                        try {
                            // DATE_ADDED is in seconds, so it is multiplied by 1000 to get
                            // milliseconds. A non-numeric value throws NumberFormatException,
                            // which is an IllegalArgumentException, so the name stays unset while
                            // the row is still kept.
                            final long dateMs =
                                    Long.parseLong(
                                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)))
                                            * 1000;
                            item.name = FormatUtils.formatDateTime(dateMs);
                        } catch (IllegalArgumentException exp) {
                            exp.printStackTrace();
                        }
                        item.album = FormatUtils.formatDurationString(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)));
                        try {
                            // A missing SIZE column throws from getColumnIndexOrThrow and leaves
                            // this field at its default.
                            item.duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                        } catch (IllegalArgumentException exp) {
                            exp.printStackTrace();
                        }

                        FormatUtils.formatFileSize(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE), false);
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
                        item.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                        item.artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                        mediaFileItems.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cursor.close();
        }
        callback.onAudioListLoaded(mediaFileItems);
    }
}
