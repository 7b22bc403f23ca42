/*
 * Wraps a PlayerState session built from two renderers and a selector, loads one or more URIs into
 * it, and forwards player status and errors to a PlaybackCallback. The constructor creates the
 * session and registers the adapter as a session listener. load resets the session, builds a
 * source per URI and posts it to the session's worker. setMuted flips per-index flags in the
 * selector, and release detaches the adapter and quits the worker. Static counters are updated in
 * the constructor, finalize, load and release.
 */
package garteto.ads;

import android.content.Context;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ExoPlayerAdapter implements AdEventListener3, StateListener {
    // Number of adapters whose player session has been loaded and not yet released.
    public static int activeCount;
    /**
     * Bytes given to load; buildMediaSource copies their contents into each source it builds when
     * the buffer has data.
     */
    public ByteBuffer buffer;
    public final Context context;
    public final TimeoutPolicy handler;
    /**
     * Receives status and error callbacks; while it is null those callbacks are dropped.
     */
    public PlaybackCallback listener;
    // Number of adapters created and not yet finalized.
    public static int liveCount;
    public Set<WeakReference<ListenerHolder>> listeners;
    public final PreloadOptions options;
    public final PlaybackRenderer primaryRenderer;
    /**
     * Null after release; load, setMuted and release check it first and return early.
     */
    public PlayerState session;
    public final PlaybackRenderer secondaryRenderer;
    /**
     * Selector whose per-index enable flags setMuted changes; the same object is passed to the
     * PlayerState.
     */
    public final AbstractSparseStore store;
    /**
     * When true and buffer has data, sources read only from buffer and no network factory is
     * built.
     */
    public boolean useBuffer;
    /**
     * Running byte count, reset by onResult and increased by onProgress.
     */
    public int bytesTransferred;

    public ExoPlayerAdapter(final Context context, final PreloadOptions options) {
        this.listeners = new HashSet<>();
        this.context = context;
        this.options = options;
        this.handler = new TimeoutPolicy();
        this.primaryRenderer = new MediaRenderer(this.context, ResourceLoader.DEFAULT, AdsSettings.mainHandler, this);
        this.secondaryRenderer = new VideoRenderer(ResourceLoader.DEFAULT);
        this.store = new DefaultSelector();
        if (AdLog.isLoggable()) {
            final String value2 = String.valueOf(this);
            AdLog.log(new StringBuilder(value2.length() + 28).append("ExoPlayerAdapter initialize ").append(value2).toString());
        }
        ++ExoPlayerAdapter.liveCount;
        // The array puts the secondary renderer first, then the primary one.
        this.session = new PlayerState(new PlaybackRenderer[] { this.secondaryRenderer, this.primaryRenderer }, this.store, this.handler);
        // Once registered, the session's callbacks such as onChange and onStatus reach this
        // adapter until release removes it.
        this.session.listeners.add(this);
    }

    public final void load(final Uri[] array, final String s, final ByteBuffer buffer, final boolean b) {
        if (this.session == null) {
            return;
        }
        // These must be set before buildMediaSource runs, because it reads both.
        this.buffer = buffer;
        this.useBuffer = b;
        final StreamOutput buildMediaSource;
        // One URI gives one source; several are combined in a CompositeChannel, e.g. three URIs
        // give an array of three sources.
        if (array.length == 1) {
            buildMediaSource = this.buildMediaSource(array[0], s);
        } else {
            final StreamOutput[] array2 = new StreamOutput[array.length];
            for (int i = 0; i < array.length; ++i) {
                array2[i] = this.buildMediaSource(array[i], s);
            }
            buildMediaSource = new CompositeChannel(array2);
        }
        final PlayerState session = this.session;
        // Unless the source is already terminal with no value, reset it to IDLE, clear its value
        // and notify every session listener, this adapter included.
        if (!session.source.isTerminal() || session.value != null) {
            session.source = Key2.IDLE;
            session.value = null;
            final Iterator<AdEventListener3> iterator = session.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onValue(session.source, session.value);
            }
        }
        // A track selection marked ready is cleared back to NONE with the pending descriptor, and
        // listeners are told through onRequest.
        if (session.ready) {
            session.ready = false;
            session.sameKey = TrackGroupArray.NONE;
            session.descriptor = session.pendingValue;
            if (session.track == null) {
                throw null;
            }
            final Iterator<AdEventListener3> iterator2 = session.listeners.iterator();
            while (iterator2.hasNext()) {
                iterator2.next().onRequest(session.sameKey, session.descriptor);
            }
        }
        // The pending count rises before the message is sent; the message carries the new source
        // to the worker's handler, so loading continues on the worker.
        ++session.pending;
        session.worker.handler.obtainMessage(0, 1, 0, (Object)buildMediaSource).sendToTarget();
        ++ExoPlayerAdapter.activeCount;
    }

    @Override
    public final void finalize() throws Throwable {
        // Runs when the garbage collector reclaims the adapter and balances the increment in the
        // constructor.
        --ExoPlayerAdapter.liveCount;
        if (AdLog.isLoggable()) {
            final String value = String.valueOf(this);
            AdLog.log(new StringBuilder(value.length() + 26).append("ExoPlayerAdapter finalize ").append(value).toString());
        }
    }

    public final void release() {
        // A second call finds session null and does nothing, so activeCount drops once for each
        // session.
        if (this.session != null) {
            this.session.listeners.remove(this);
            final PlayerState session = this.session;
            // Quitting the worker and clearing pending callback messages stops further events
            // after release.
            session.worker.quit();
            session.callbackHandler.removeCallbacksAndMessages((Object)null);
            this.session = null;
            --ExoPlayerAdapter.activeCount;
        }
    }

    /**
     * Muting disables every renderer index in the selector; unmuting enables them again.
     */
    public final void setMuted(final boolean b) {
        if (this.session == null) {
            return;
        }
        for (int i = 0; i < this.session.renderers.length; ++i) {
            final AbstractSparseStore store = this.store;
            final boolean enabled = !b;
            // Only flags that change are written, and each change sends message 10 to the
            // selection listener's handler, cast to PlaybackWorker.
            if (store.flags.get(i) != enabled) {
                store.flags.put(i, enabled);
                final SelectionListener selectionListener = store.listener;
                if (selectionListener != null) {
                    ((PlaybackWorker)selectionListener).handler.sendEmptyMessage(10);
                }
            }
        }
    }

    @Override
    public final void onValue(final Key2 key2, final Object o) {
    }

    @Override
    public final void onEvent(final Notice notice) {
    }

    /**
     * Passes the int argument on as the status; the boolean is ignored.
     */
    @Override
    public final void onChange(final boolean b, final int n) {
        if (this.listener != null) {
            this.listener.onStatus(n);
        }
    }

    @Override
    public final void onStatus(final Status2 status2) {
        // Errors are reported under the fixed tag onPlayerError.
        if (this.listener != null) {
            this.listener.onError("onPlayerError", status2);
        }
    }

    @Override
    public final void onRequest(final TrackGroupArray requestPayload, final ItemArray responsePayload) {
    }

    @Override
    public final void onCancel(Object uri) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onToggle(final boolean b) {
    }

    /**
     * With useBuffer set and a non-empty buffer, the factory reads only the buffer bytes.
     * Otherwise cacheMode above 0 picks a caching factory and 0 picks HTTP, enableRetry wraps it,
     * and a non-empty buffer wraps it again. E.g. cacheMode 0, enableRetry true and an empty
     * buffer give RetryingSourceFactory over HttpSourceFactory.
     */
    public final StreamOutput buildMediaSource(final Uri uri, final String s) {
        SourceFactory sourceFactory;
        if (this.useBuffer && this.buffer.limit() > 0) {
            final byte[] array = new byte[this.buffer.limit()];
            // duplicate() leaves the shared buffer's position unchanged, so each URI in one load
            // call gets the same bytes.
            this.buffer.duplicate().get(array);
            sourceFactory = () -> new ByteArraySource(array);
        } else {
            if (this.options.cacheMode > 0) {
                sourceFactory = new CachingSourceFactory(this, s);
            } else {
                sourceFactory = new HttpSourceFactory(this, s);
            }
            if (this.options.enableRetry) {
                sourceFactory = new RetryingSourceFactory(this, sourceFactory);
            }
            if (this.buffer.limit() > 0) {
                final byte[] array2 = new byte[this.buffer.limit()];
                this.buffer.duplicate().get(array2);
                sourceFactory = new ByteSourceWrapper(sourceFactory, array2);
            }
        }
        return new MediaSourceWrapper(uri, sourceFactory, new NoOpListener2(), this.options.bufferSize, AdsSettings.mainHandler, this, this.options.maxRetries);
    }

    @Override
    public final void onResult(final Object o, final DataSpec dataSpec) {
        // Resets the byte count on each result.
        this.bytesTransferred = 0;
    }

    @Override
    public final void onProgress(final Object o, final int n) {
        // Adds the size of each progress step to the running count.
        this.bytesTransferred += n;
    }
}
