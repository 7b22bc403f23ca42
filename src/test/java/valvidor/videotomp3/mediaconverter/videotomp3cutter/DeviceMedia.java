package valvidor.videotomp3.mediaconverter.videotomp3cutter;

import android.content.ContentValues;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mediastore.MediaStoreProvider;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's media for a run in Robolectric: the media store stand-in registered for the "media"
 * authority, and Robolectric's MediaPlayer and MediaMetadataRetriever told the real duration and frame size
 * of the media files (ffprobe). Call again after adding files that a MediaMetadataRetriever reads.
 */
public class DeviceMedia {

    public static void install() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
        // players learn a file's duration when they open it, so outputs made later are known too
        ShadowMediaPlayer.setMediaInfoProvider(DeviceMedia::mediaInfo);
        List<File> files = new ArrayList<>();
        MediaStoreProvider.walk(Environment.getExternalStorageDirectory(), files);
        for (File f : files) {
            ContentValues p = MediaStoreProvider.probe(f);
            String path = f.getAbsolutePath();
            if (p.containsKey("duration")) {
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, p.getAsString("duration"));
            }
            if (p.containsKey("width")) {
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, p.getAsString("width"));
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, p.getAsString("height"));
            }
        }
    }

    /** The media info of a file path or file:// uri data source; null (unknown) for others. */
    static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        try {
            Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            String s = (String) f.get(source);
            File file = new File(s.startsWith("file://") ? s.substring(7) : s);
            if (!file.isFile()) return null;
            Long duration = MediaStoreProvider.probe(file).getAsLong("duration");
            return duration == null ? null : new ShadowMediaPlayer.MediaInfo(duration.intValue(), 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
