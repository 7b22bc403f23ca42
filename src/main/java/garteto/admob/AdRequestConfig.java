package garteto.admob;

import android.os.RemoteException;

import garteto.ads.AdLog;
import garteto.ads.AdSessionListener;
import garteto.ads.VideoController;

/**
 * The video controller of one ad. It holds the remote controller once the ad hands one over;
 * until then the ad has no video content and a callback is only kept.
 */
public final class AdRequestConfig {
    public final Object lock = new Object();
    public VideoController videoController;
    public Callback callback;

    /**
     * Hears the life of the ad's video. Every method does nothing here.
     */
    public static abstract class Callback {
        public void onVideoStart() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }
    }

    /**
     * Keeps the remote controller; a callback set before it is handed on to it.
     */
    public final void setVideoController(VideoController videoController) {
        synchronized (this.lock) {
            this.videoController = videoController;
            if (this.callback != null) {
                setCallback(this.callback);
            }
        }
    }

    /** The remote controller, or null while the ad has handed none over. */
    public final VideoController toVideoController() {
        synchronized (this.lock) {
            return this.videoController;
        }
    }

    public final boolean hasVideoContent() {
        synchronized (this.lock) {
            return this.videoController != null;
        }
    }

    /**
     * Keeps the callback and, once a remote controller is there, registers it with that
     * controller. A failed registration is logged and the callback stays kept.
     */
    public final void setCallback(Callback callback) {
        synchronized (this.lock) {
            this.callback = callback;
            if (this.videoController == null) {
                return;
            }
            try {
                this.videoController.setCallback(new AdSessionListener(callback));
            } catch (RemoteException e) {
                AdLog.error("Unable to call setVideoLifecycleCallbacks on video controller.", e);
            }
        }
    }
}
