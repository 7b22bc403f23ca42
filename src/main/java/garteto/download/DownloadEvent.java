package garteto.download;

/**
 * A download whose progress listeners hear when it starts, repeats, is cancelled and completes.
 */
public class DownloadEvent {

    /**
     * Told of a download's start, repeat, cancel and completion.
     */
    public interface DownloadListener {
        void onCancel(DownloadEvent downloadEvent);

        void onStart(DownloadEvent downloadEvent);

        void onRepeat(DownloadEvent downloadEvent);

        void onComplete(DownloadEvent downloadEvent);
    }
}
