/*
 * Reacts to a finished download by marking a progress view as successful and notifying a
 * DownloadController. Cancel, start and repeat events are ignored.
 */
package garteto.media;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.utils.CustomProgressDownloadView;

import garteto.download.DownloadController;
import garteto.download.DownloadEvent;

public class DownloadSuccessListener implements DownloadEvent.DownloadListener {
    public final CustomProgressDownloadView progressView;
    public final DownloadController downloadController;

    public DownloadSuccessListener(CustomProgressDownloadView progressDownloadView, DownloadController downloadController) {
        this.progressView = progressDownloadView;
        this.downloadController = downloadController;
    }

    @Override
    public void onCancel(DownloadEvent downloadEvent) {
    }

    @Override
    public void onStart(DownloadEvent downloadEvent) {
    }

    @Override
    public void onRepeat(DownloadEvent downloadEvent) {
    }

    @Override
    public void onComplete(DownloadEvent downloadEvent) {
        // The state is set before complete() runs, so the view already reads STATE_SUCCESS during
        // that call.
        this.progressView.state = CustomProgressDownloadView.State.STATE_SUCCESS;
        this.downloadController.complete();
    }
}
