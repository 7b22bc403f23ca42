package garteto.download;

/**
 * Drives a download's progress view; told when the download has completed.
 */
public interface DownloadController {
    void complete();
}
