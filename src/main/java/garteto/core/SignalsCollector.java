/*
 * Stands in for an AdEventCallbacks delegate that run creates once, possibly on a background
 * thread, and forwards calls to it. getTextByKeyAndActivity and getLabel block on a one-count
 * latch; getTextForView and onViewClicked never wait and do nothing useful until the delegate
 * exists. Motion and count events that arrive early are queued and replayed in arrival order when
 * a later lookup or event finds the delegate ready.
 */
package garteto.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import garteto.ads.AdEventCallbacks;
import garteto.ads.AdLog;
import garteto.ads.AdsComponents;
import garteto.ads.ConfigKeys;
import garteto.ads.ConfigurableCache;
import garteto.ads.ExecutorPools;
import garteto.ads.VersionInfo;

public final class SignalsCollector implements AdEventCallbacks, Runnable {
    public Context context;
    /**
     * Null until run builds the delegate; stays null for good if creation throws.
     */
    public final AtomicReference<AdEventCallbacks> delegate;
    // Events received before the delegate exists; replayed once it is ready.
    public final List<Object[]> pendingEvents;
    /**
     * Counted down once, in run's finally block, whether or not the delegate was built.
     */
    public CountDownLatch readyLatch;
    public VersionInfo settings;

    public SignalsCollector(Context context, VersionInfo settings) {
        this.pendingEvents = new Vector();
        this.delegate = new AtomicReference();
        this.readyLatch = new CountDownLatch(1);
        this.context = context;
        this.settings = settings;
        // The delegate is built on a background executor when enabled or when called on the main thread.
        if (AdsComponents.INSTANCE.analytics.getConfigValue(ConfigKeys.ENABLED).booleanValue()) {
            ExecutorPools.defaultExecutor.execute(this);
        } else if (AdsComponents.INSTANCE.helper.isOnMainThread()) {
            ExecutorPools.defaultExecutor.execute(this);
        } else {
            // Here run completes on the calling thread, so the latch is already open when the
            // constructor returns.
            run();
        }
    }

    public static Context getAppContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext == null ? context : applicationContext;
    }

    @Override
    public final String getTextByKeyAndActivity(Context context, String key, View view, Activity activity) {
        String emptyResult = "";
        boolean ready = false;
        try {
            this.readyLatch.await();
            ready = true;
        } catch (InterruptedException e) {
            AdLog.logError("Interrupted during GADSignals creation.", e);
        }
        if (!ready) {
            return emptyResult;
        }
        AdEventCallbacks callbacks = this.delegate.get();
        if (callbacks == null) {
            return emptyResult;
        }
        // Replays queued events first so the delegate sees them before this lookup.
        flushPendingEvents();
        Context applicationContext = context.getApplicationContext();
        return callbacks.getTextByKeyAndActivity(applicationContext != null ? applicationContext : context, key, view, activity);
    }

    @Override
    public final void run() {
        // The flag passed to create is true only when settings.isDebug is true and OPT_OUT is
        // false; isDebug true with OPT_OUT true gives false.
        boolean debugEnabled = true;
        try {
            boolean isDebug = this.settings.isDebug;
            boolean notOptedOut = !AdsComponents.INSTANCE.analytics.getConfigValue(ConfigKeys.OPT_OUT).booleanValue();
            if (!isDebug || !notOptedOut) {
                debugEnabled = false;
            }
            this.delegate.set(ConfigurableCache.create(this.settings.versionString, getAppContext(this.context), debugEnabled));
        } finally {
            this.readyLatch.countDown();
            this.context = null;
            this.settings = null;
        }
    }

    @Override
    public final String getLabel(Context context) {
        boolean ready = false;
        try {
            this.readyLatch.await();
            ready = true;
        } catch (InterruptedException e) {
            AdLog.logError("Interrupted during GADSignals creation.", e);
        }
        String emptyResult = "";
        if (!ready) {
            return emptyResult;
        }
        AdEventCallbacks callbacks = this.delegate.get();
        if (callbacks == null) {
            return emptyResult;
        }
        flushPendingEvents();
        Context applicationContext = context.getApplicationContext();
        return callbacks.getLabel(applicationContext != null ? applicationContext : context);
    }

    /**
     * Needs a non-null delegate, as delegate.get() is not checked here; every caller checks it
     * first. Holding the Vector's own lock keeps other threads' adds out while the list is
     * iterated and cleared, and the array length tells the two event kinds apart.
     */
    public final void flushPendingEvents() {
        synchronized (this.pendingEvents) {
        if (!this.pendingEvents.isEmpty()) {
            for (Object[] event : this.pendingEvents) {
                if (event.length == 1) {
                    this.delegate.get().onMotionEvent((MotionEvent) event[0]);
                } else if (event.length == 3) {
                    this.delegate.get().onCountUpdated(((Integer) event[0]).intValue(), ((Integer) event[1]).intValue(), ((Integer) event[2]).intValue());
                }
            }
            this.pendingEvents.clear();
        }
        }
    }

    @Override
    public final String getTextForView(Context context, View view, Activity activity) {
        // Unlike the other lookups this neither waits on the latch nor flushes queued events, and
        // passes the caller's context unchanged.
        AdEventCallbacks callbacks = this.delegate.get();
        return callbacks != null ? callbacks.getTextForView(context, view, activity) : "";
    }

    @Override
    public final String getTextByKey(Context context, String key, View view) {
        return getTextByKeyAndActivity(context, key, view, null);
    }

    @Override
    public final void onViewClicked(View view) {
        // Clicks before the delegate exists are dropped, not queued.
        AdEventCallbacks callbacks = this.delegate.get();
        if (callbacks != null) {
            callbacks.onViewClicked(view);
        }
    }

    @Override
    public final void onMotionEvent(MotionEvent motionEvent) {
        AdEventCallbacks callbacks = this.delegate.get();
        if (callbacks != null) {
            // Flushing before forwarding keeps earlier queued events ahead of this one.
            flushPendingEvents();
            callbacks.onMotionEvent(motionEvent);
            return;
        }
        this.pendingEvents.add(new Object[]{motionEvent});
    }

    @Override
    public final void onCountUpdated(int i, int i2, int i3) {
        AdEventCallbacks callbacks = this.delegate.get();
        if (callbacks != null) {
            flushPendingEvents();
            callbacks.onCountUpdated(i, i2, i3);
            return;
        }
        // Boxed into a three-element array; that length is what flushPendingEvents uses to replay
        // it as a count update.
        this.pendingEvents.add(new Object[]{Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)});
    }
}
