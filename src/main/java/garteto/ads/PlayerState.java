package garteto.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A player: its renderers, track selector and load control, what its listeners were last told
 * (timeline, tracks, state), and the worker that plays on its own thread. The worker's reports come
 * back through callbackHandler.
 */
public final class PlayerState implements SampleData {
    /** A time not (yet) known. */
    public static final long UNSET = -9223372036854775807L;

    public final PlaybackRenderer[] renderers;
    public final AbstractSparseStore track;
    public final TimeoutPolicy loadControl;
    public final ItemArray pendingValue;
    public final CopyOnWriteArraySet<AdEventListener3> listeners = new CopyOnWriteArraySet<>();
    public final Handler callbackHandler;
    public final PlaybackWorker worker;
    public Key2 source = Key2.IDLE;
    public Object value;
    public boolean ready;
    public TrackGroupArray sameKey = TrackGroupArray.NONE;
    public ItemArray descriptor;
    public boolean enabled;
    public boolean toggled;
    public int level = 1;
    public int pending;
    public int inFlight;
    public RateState rateState;
    public Notice notice = new Notice();
    public long bufferedPositionUs;

    public PlayerState(PlaybackRenderer[] renderers, AbstractSparseStore track, TimeoutPolicy loadControl) {
        this.renderers = renderers;
        this.track = track;
        this.loadControl = loadControl;
        this.pendingValue = new ItemArray(new TrackSelection[renderers.length]);
        this.descriptor = this.pendingValue;
        Looper looper = Looper.myLooper();
        this.callbackHandler = new MessageHandler2(this, looper != null ? looper : Looper.getMainLooper());
        this.worker = new PlaybackWorker(this);
    }

    /** The duration in ms, UNSET while the timeline does not tell it. */
    public final long getDuration() {
        if (this.source.size() == 0) {
            return UNSET;
        }
        long durationUs = this.source.getEntry(0, new TimingRecord()).endTime;
        return durationUs == UNSET ? UNSET : durationUs / 1000L;
    }

    /** How far the media is buffered, in ms. */
    public final long getBufferedPosition() {
        return this.bufferedPositionUs / 1000L;
    }
}
