package garteto.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

/**
 * The playback thread of a player: it prepares the media source it is given and reports back to
 * the player's handler: 0 once prepared, 6 with each timeline the source reports. Track changes are noted; rendering is left
 * out.
 */
public final class PlaybackWorker implements Handler.Callback, SelectionListener, ChannelCallback {
    public final PlayerState player;
    public final HandlerThread thread;
    public final Handler handler;
    public final RateState playbackInfo = new RateState();
    public StreamOutput source;
    public boolean tracksInvalidated;

    public PlaybackWorker(PlayerState player) {
        this.player = player;
        this.thread = new HandlerThread("ExoPlayerImplInternal:Handler", Process.THREAD_PRIORITY_AUDIO);
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper(), this);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Prepare: obj is the media source; a source prepared before is released first.
                if (this.source != null) {
                    this.source.flush();
                }
                this.source = (StreamOutput) msg.obj;
                this.source.writeSample(this.player, true, this);
                this.player.callbackHandler.sendEmptyMessage(0);
                return true;
            case 10:
                this.tracksInvalidated = true;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onResult(Key2 timeline, Object manifest) {
        this.player.callbackHandler.obtainMessage(6, new PendingEntry(timeline, manifest, this.playbackInfo, 0)).sendToTarget();
    }

    /** Releases the source on the playback thread, then ends the thread. */
    public final void quit() {
        this.handler.post(() -> {
            if (this.source != null) {
                this.source.flush();
            }
            this.thread.quit();
        });
    }
}
