package garteto.media;

import android.media.MediaMetadataRetriever;

import androidx.fragment.app.FragmentActivity;

/**
 * The title, artist, album and genre tags of one audio file, read when it is constructed. A tag
 * the file lacks, or a file that cannot be read, leaves its field null.
 */
public class AudioTags {

    public String title;
    public String artist;
    public String album;
    public String genre;

    public AudioTags(FragmentActivity host, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
            genre = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_GENRE);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
