/*
 * Gathers touch statistics in onMotionEvent: counts per action, travelled distance, signal sums
 * from subclass extraction, a stack hash at each up, and the last six up events. collectSignal
 * then turns a request into a signal string. The three public getters map to event kinds 1, 2 and
 * 3, and each one calls collectSignal, which casts this to SignalTracker for every kind.
 * Subclasses also supply computeStackHash and extractSignal. Kind 3 marks the counters for reset
 * at the next motion event, and onCountUpdated replaces lastEvent with a synthesized up event.
 */
package garteto.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

/**
 * Tracks touch events and builds encrypted signal strings.
 */
public abstract class TouchTracker implements AdEventCallbacks {
    /**
     * Static and volatile, so it is shared by all instances; the constructor reads it for signal
     * setup and collectSignal reads it for its crash reporter.
     */
    public static volatile AdRequestParams2 sharedConfig;
    /**
     * Stays null if the constructor's setup throws; scaled move signals are then skipped and
     * onCountUpdated sets lastEvent to null.
     */
    public DisplayMetrics metrics;

    /**
     * Either an owned copy of the latest up event, usually also held in mRecentEvents, or an event
     * built by onCountUpdated that the list does not hold.
     */
    public MotionEvent lastEvent;
    public float downX;
    public float downY;
    public float downRawX;
    public float downRawY;
    public double totalDistance;
    public double lastRawX;
    public double lastRawY;
    /**
     * Holds at most six copied up events, oldest first; each one is recycled when it is dropped.
     */
    public LinkedList<MotionEvent> mRecentEvents = new LinkedList<>();
    public long downCount;
    public long moveCount;
    public long upCount;
    public long cancelCount;
    public long stackSignature;
    public long signalSumA;
    public long signalSumB;
    /**
     * Set by collectSignal for kind 3, so the next onMotionEvent clears all counters before
     * counting.
     */
    public boolean isPendingRelease;
    /**
     * True after any motion event and false after onCountUpdated.
     */
    public boolean isValid;

    public TouchTracker(final Context context) {
        downCount = 0;
        moveCount = 0;
        upCount = 0;
        cancelCount = 0;
        stackSignature = 0;
        signalSumA = 0;
        signalSumB = 0;
        isPendingRelease = false;
        isValid = false;

        // Any failure here, including in cipher or signal setup, is swallowed, so construction
        // always succeeds but metrics may be null.
        try {
            if (AdsComponents.INSTANCE.analytics.get(ConfigKeys.USE_PAYLOAD_CIPHER)) {
                PayloadCipher.ensureInit();
            } else {
                SignalInitializer.init(sharedConfig);
            }
            Resources resources = context.getResources();
            metrics = resources.getDisplayMetrics();
        } catch (Throwable ignore) {
            // Ignore
        }
    }

    @Override
    public String getLabel(Context ctx) {
        // With the flag on, kind 1 collection must run off the main thread.
        if (AdUtils.isMainThread() && AdsComponents.INSTANCE.analytics.get(ConfigKeys.ENFORCE_BACKGROUND_THREAD)) {
            throw new IllegalStateException("The caller must not be called from the UI thread.");
        }
        return collectSignal(ctx, null, 1, null, null);
    }

    @Override
    public String getTextForView(final Context context, final View view, final Activity activity) {
        return collectSignal(context, null, 2, view, activity);
    }

    @Override
    public final String getTextByKey(final Context context, final String encodedConfig, final View view) {
        return getTextByKeyAndActivity(context, encodedConfig, view, null);
    }

    @Override
    public String getTextByKeyAndActivity(final Context context, final String encodedConfig, final View view, final Activity activity) {
        // encodedConfig is not parsed here; collectSignal passes it as the key to
        // PayloadCipher.encryptPayload.
        return collectSignal(context, encodedConfig, 3, view, activity);
    }

    @Override
    public void onMotionEvent(final MotionEvent motionEvent) {
        // The reset happens before this event is counted, so this event starts the new tally.
        if (isPendingRelease) {
            resetTracking();
            isPendingRelease = false;
        }

        // calculate touch movement distance
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: a down at raw (0,0), a move to (3,4) and an up at (3,10) add 5 and then
                // 6, so totalDistance ends at 11.
                totalDistance = 0;
                lastRawX = motionEvent.getRawX();
                lastRawY = motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                double rawX = motionEvent.getRawX();
                double rawY = motionEvent.getRawY();
                double dx = rawX - lastRawX;
                double dy = rawY - lastRawY;
                totalDistance += Math.sqrt(dx * dx + dy * dy);
                lastRawX = rawX;
                lastRawY = rawY;
                break;
        }

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                downRawX = motionEvent.getRawX();
                downRawY = motionEvent.getRawY();
                ++downCount;
                break;
            case MotionEvent.ACTION_MOVE:
                // getHistorySize() counts the move samples batched into this event,
                // so they are added to the move counter as well.
                moveCount += motionEvent.getHistorySize() + 1;
                try {
                    // If extraction throws, only this event's sums are lost; the move was already
                    // counted above.
                    final MotionSignal info = extractSignal(motionEvent);

                    // Raw and scaled pairs are added separately; a pair with a null part is
                    // skipped, and scaled pairs also need metrics.
                    final boolean invalid0 = info.rawFirst == null || info.rawSecond == null;
                    if (!invalid0) {
                        signalSumA += (info.rawFirst + info.rawSecond);
                    }

                    final boolean isInvalid = metrics == null || info.scaledFirst == null || info.scaledSecond == null;
                    if (!isInvalid) {
                        signalSumB += (info.scaledFirst + info.scaledSecond);
                    }
                } catch (ProcessingException ignore) {
                    // Ignore
                }
                break;
            case MotionEvent.ACTION_UP:
                // The incoming event is copied with obtain, because the caller may recycle it
                // after dispatch; the copy is owned here.
                lastEvent = MotionEvent.obtain(motionEvent);
                mRecentEvents.add(lastEvent);
                // Keeps the list at six entries: adding a seventh removes and recycles the oldest.
                if (mRecentEvents.size() > 6) {
                    mRecentEvents.remove().recycle();
                }
                ++upCount;
                try {
                    // The hash is taken from the current call stack at each up and replaces the
                    // previous value.
                    final StackTraceElement[] elements = new Throwable().getStackTrace();
                    stackSignature = computeStackHash(elements);
                } catch (ProcessingException ignore) {
                    // Ignore
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                ++cancelCount;
                break;
        }
        // Set for every action, including those not matched above.
        isValid = true;
    }

    @Override
    public void onCountUpdated(int clickX, int clickY, int eventTime) {
        // The previous event is either dropped with all counters or recycled alone, depending on
        // the flag. It is not recycled alone while the recent list still holds it.
        if (null != lastEvent) {
            if (AdsComponents.INSTANCE.analytics.get(ConfigKeys.RESET_ON_COUNT_UPDATE)) {
                resetTracking();
            } else if (!mRecentEvents.contains(lastEvent)) {
                lastEvent.recycle();
            }
        }

        if (null != metrics) {
            // clickX and clickY are scaled by density into pixels, e.g. (100, 50) at density 2.0
            // gives (200.0, 100.0); the event has down time 0 and event time eventTime, and it is
            // not added to mRecentEvents.
            lastEvent = MotionEvent.obtain(0L, eventTime, MotionEvent.ACTION_UP, clickX * metrics.density, clickY * metrics.density, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0);
        } else {
            lastEvent = null;
        }
        isValid = false;
    }

    /**
     * Clears the counters and sums but leaves totalDistance, the down coordinates and isValid
     * unchanged.
     */
    public final void resetTracking() {
        stackSignature = 0;
        downCount = 0;
        moveCount = 0;
        upCount = 0;
        cancelCount = 0;
        signalSumA = 0;
        signalSumB = 0;
        // List entries are recycled through the list, and a lastEvent that is not among them is
        // recycled alone.
        if (mRecentEvents.size() > 0) {
            if (null != lastEvent && !mRecentEvents.contains(lastEvent)) {
                lastEvent.recycle();
            }
            for (MotionEvent item : mRecentEvents) {
                item.recycle();
            }
            mRecentEvents.clear();
        } else if (null != lastEvent) {
            lastEvent.recycle();
        }
        // Nulled so that later calls never touch an event that has already been recycled.
        lastEvent = null;
    }

    /**
     * Works in two separately timed phases: it gathers signals into a builder, then builds the
     * request and passes it with key to PayloadCipher.encryptPayload. A phase reports its code to
     * the crash reporter only when tracing is on and sharedConfig supplies a reporter. The result
     * is the cipher text, "5" when nothing was gathered, or "7" when the second phase throws.
     */
    public final String collectSignal(final Context context, final String key, final int event, final View rootView, final Activity visibleActivity) {
        final long startTime = System.currentTimeMillis();

        final boolean traceable = AdsComponents.INSTANCE.analytics.get(ConfigKeys.TRACE_SIGNAL_TIMING);
        CrashReporter crashReporter = null;
        String extra = null;
        if (traceable) {
            if (null != sharedConfig) {
                crashReporter = sharedConfig.crashReporter;
            }
            // extra is "be" or "te" depending on the cipher flag, and it is only passed along to
            // reports.
            extra = AdsComponents.INSTANCE.analytics.get(ConfigKeys.USE_PAYLOAD_CIPHER) ? "be" : "te";
        }

        AdSignalRequest.Builder builder = null;
        try {
            int code;
            // Kind 1 from getLabel falls into default, as does any other value; the success codes
            // are 1002 for kind 3, 1008 for kind 2 and 1000 otherwise.
            switch (event) {
                case 3:
                    final SignalTracker keyTracker = (SignalTracker) this;
                    final AdSignalRequest.Builder withKey = AdSignalRequest.newBuilder();
                    // Kind 3 and the default case set the session key only when it is non-empty;
                    // kind 2 sets it unconditionally.
                    if (!TextUtils.isEmpty(keyTracker.sessionKey)) {
                        withKey.setSessionKey(keyTracker.sessionKey);
                    }
                    keyTracker.collectViewSignals(SignalTracker.createRequest(context, keyTracker.requestOptions), withKey, rootView, visibleActivity, true);
                    // Marks the counters for reset, so the first touch after a kind 3 collection
                    // starts a fresh count.
                    isPendingRelease = true;
                    builder = withKey;
                    code = 1002;
                    break;
                case 2:
                    final SignalTracker viewTracker = (SignalTracker) this;
                    final AdSignalRequest.Builder withContext = AdSignalRequest.newBuilder();
                    withContext.setSessionKey(viewTracker.sessionKey);
                    viewTracker.collectViewSignals(SignalTracker.createRequest(context, viewTracker.requestOptions), withContext, rootView, visibleActivity, false);
                    builder = withContext;
                    code = 1008;
                    break;
                default:
                    final SignalTracker plainTracker = (SignalTracker) this;
                    final AdSignalRequest.Builder noContext = AdSignalRequest.newBuilder();
                    if (!TextUtils.isEmpty(plainTracker.sessionKey)) {
                        noContext.setSessionKey(plainTracker.sessionKey);
                    }
                    final AdRequestParams2 request = SignalTracker.createRequest(context, plainTracker.requestOptions);
                    // Tasks are built and awaited only when the request has a signal source;
                    // otherwise the builder stays empty and "5" is returned.
                    if (request.signalSource != null) {
                        SignalTracker.awaitSignals(plainTracker.buildTasks(request, context, noContext, null));
                    }
                    builder = noContext;
                    code = 1000;
                    break;
            }
            if (traceable && null != crashReporter) {
                crashReporter.reportEvent(code, -1, System.currentTimeMillis() - startTime, extra, null);
            }
        } catch (Exception e) {
            if (traceable && null != crashReporter) {
                int code = -1;
                switch (event) {
                    case 1:
                        code = 1001;
                        break;
                    case 2:
                        code = 1009;
                        break;
                    case 3:
                        code = 1003;
                        break;
                }
                crashReporter.reportEvent(code, -1, System.currentTimeMillis() - startTime, extra, e);
            }
        }

        // The second phase is timed from here, apart from the first.
        long endTime = System.currentTimeMillis();
        try {
            if (null != builder) {
                // Built once to check the size, then built again for encryption.
                AdSignalRequest result = (AdSignalRequest) builder.build();
                if (result.size() != 0) {
                    final String text = PayloadCipher.encryptPayload((AdSignalRequest) builder.build(), key);
                    if (traceable && null != crashReporter) {
                        int code = -1;
                        switch (event) {
                            // The success codes for this phase are 1004, 1010 and 1006 for kinds
                            // 1, 2 and 3, and -1 otherwise.
                            case 1:
                                code = 1004;
                                break;
                            case 2:
                                code = 1010;
                                break;
                            case 3:
                                code = 1006;
                                break;
                        }
                        crashReporter.reportEvent(code, -1, System.currentTimeMillis() - endTime, extra, null);
                    }
                    return text;
                }
            }
            // Reached when builder is null or builds to an empty request.
            return Integer.toString(5);
        } catch (Exception ex) {
            // Any exception from building, encrypting or reporting success lands here; the codes
            // are 1005, 1011 and 1007 for kinds 1, 2 and 3.
            final String unavailable = Integer.toString(7);
            if (traceable && null != crashReporter) {
                int code = -1;
                switch (event) {
                    case 1:
                        code = 1005;
                        break;
                    case 2:
                        code = 1011;
                        break;
                    case 3:
                        code = 1007;
                        break;
                }
                crashReporter.reportEvent(code, -1, System.currentTimeMillis() - endTime, extra, ex);
            }
            return unavailable;
        }
    }

    /**
     * Called at each up event with the current stack; if it throws a ProcessingException, the
     * previous stackSignature is kept.
     */
    public abstract long computeStackHash(StackTraceElement[] stackTraceElements) throws ProcessingException;

    /**
     * Called at each move event; its raw and scaled pairs feed signalSumA and signalSumB, and a
     * ProcessingException skips both sums for that event.
     */
    public abstract MotionSignal extractSignal(MotionEvent motionEvent) throws ProcessingException;
}
