/*
 * Preloads media through an ExoPlayerAdapter and reports progress and outcome to the host.
 * shouldHandle starts the load and then polls under this object's monitor while other threads
 * change its state: onError records the exception and calls finishPreload, finishPreload sets
 * finished, and takeDownloader sets detached, and the last two notify the waiting loop. The loop
 * returns true when the media is fully buffered, enough bytes have arrived or the downloader is
 * taken. It posts a failure event on a timeout, an abort, an error, a released player or an
 * interruption.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import garteto.settings.AppSettings;
import garteto.utils.AppUtils;
import garteto.core.ServiceLocator;

@TargetApi(16)
public final class PrecacheTask extends AdBridgeBase implements PlaybackCallback {

    /**
     * Written by takeDownloader and read by the poll loop, each time under this object's monitor;
     * when set, shouldHandle returns true.
     */
    public boolean detached;
    public boolean finished;
    public ExoPlayerAdapter downloader;
    /**
     * onError stores this before it calls finishPreload, so the poll loop rethrows it as badUrl
     * instead of reporting externalAbort.
     */
    public Exception error;
    /**
     * Set at the start of shouldHandle; finishPreload posts its event only when this is non-null.
     */
    public String url;

    public PrecacheTask(ShareActivityHost owner, PreloadOptions options) {
        super(owner);

        Context context = owner.getContext();
        this.downloader = new ExoPlayerAdapter(context, options);
        // Registers this task as the adapter's listener so that player callbacks arrive here;
        // onResume and takeDownloader clear it again.
        this.downloader.listener = this;
    }

    @Override
    public void onOrientationChanged(int i) {
        // Each of these four callbacks forwards its value to a different timeout setter on the
        // downloader's handler.
        downloader.handler.setFastTimeout(i);
    }

    @Override
    public void onLayoutChanged(int i) {
        downloader.handler.setSlowTimeout(i);
    }

    @Override
    public void onBufferingChanged(int i) {
        downloader.handler.setForegroundTimeout(i);
    }

    @Override
    public void onPlaybackChanged(int i) {
        downloader.handler.setBackgroundTimeout(i);
    }

    @Override
    public void onCompleted(boolean z, long j) {
        // When ownerRef yields null the timestamp is dropped; otherwise setTimestamp runs through
        // ExecutorPools.directExecutor.
        ShareActivityHost shareActivityHost = ownerRef.get();
        if (shareActivityHost != null) {
            ExecutorPools.directExecutor.execute(() -> shareActivityHost.setTimestamp(z, j));
        }
    }

    @Override
    public void onResume() {
        // Detaches and releases the downloader; because of the null check, a call made after
        // takeDownloader does nothing.
        if (downloader != null) {
            downloader.listener = null;
            downloader.release();
        }
    }

    @Override
    public void onRelease() {
        finishPreload(null);
    }

    @Override
    public String resolveResource(String url) {
        // String.valueOf turns a null result into "null", so for example "abc" becomes "cache:abc"
        // and a null result becomes "cache:null".
        String valueOf = String.valueOf(super.resolveResource(url));
        String str = "cache:";
        return valueOf.length() != 0 ? str.concat(valueOf) : new String(str);
    }

    public static String buildErrorMessage(String type, Exception exception) {
        // getCanonicalName returns null for anonymous and local classes. The text is built from
        // type, "/", the class name and ":", followed by the message.
        String canonicalName = exception.getClass().getCanonicalName();
        String message = exception.getMessage();
        return AppUtils.newBuilderFour(
                AppUtils.stringLengthPlus(message, AppUtils.stringLengthPlus(canonicalName, AppUtils.stringLengthPlus(type, 2))),
                type, "/", canonicalName, ":").append(message).toString();
    }

    @Override
    public boolean handleCommand(String args) {
        // Treats the single argument as both the url and the only resource to load.
        return shouldHandle(args, new String[]{args});
    }

    @Override
    public boolean shouldHandle(String url, String[] resources) {
        this.url = url;
        String resolved = resolveResource(url);
        // Starts as "error", so failures outside the named checks, such as from Uri.parse or load,
        // still carry a type; each check below overwrites it before throwing.
        String errorType = "error";
        try {
            Uri[] uriArr = new Uri[resources.length];
            for (int i = 0; i < resources.length; i++) {
                uriArr[i] = Uri.parse(resources[i]);
            }
            ExoPlayerAdapter exoPlayerAdapter = downloader;
            String str = userAgent;
            exoPlayerAdapter.load(uriArr, str, ByteBuffer.allocate(0), false);
            ShareActivityHost shareActivityHost = ownerRef.get();
            if (shareActivityHost != null) {
                // Registers this task with the host under the cache-prefixed key before polling
                // begins.
                shareActivityHost.putValue(resolved, this);
            }
            AppSettings appSettings = ServiceLocator.instance.preferences;
            long now = appSettings.now();
            ConfigKey<Long> key = ConfigKeys.PRECACHE_WAIT_MS;
            long longValue = AdsComponents.INSTANCE.analytics.get(key).longValue();
            key = ConfigKeys.PRECACHE_TIMEOUT_S;
            // The timeout key is in seconds and is scaled to milliseconds: a value of 30 gives a
            // 30000 ms limit measured from now.
            long longValue2 = AdsComponents.INSTANCE.analytics.get(key).longValue() * 1000L;
            ConfigKey<Integer> thresholdKey = ConfigKeys.PRECACHE_THRESHOLD;
            long threshold = AdsComponents.INSTANCE.analytics.get(thresholdKey).intValue();
            // -1 sits below every real buffered position, so the first reading that has a positive
            // duration always posts a progress event.
            long lastPosition = -1L;
            // Poll the download until it is buffered enough, aborted or timed out
            while (true) {
                // Holding the monitor keeps each round of checks consistent with takeDownloader
                // and finishPreload, which set their flags under the same lock.
                synchronized (this) {
                    if (appSettings.now() - now > longValue2) {
                        errorType = "downloadTimeout";
                        StringBuilder stringBuilder = new StringBuilder(47);
                        stringBuilder.append("Timeout reached. Limit: ");
                        stringBuilder.append(longValue2);
                        stringBuilder.append(" ms");
                        throw new IOException(stringBuilder.toString());
                    }
                    // finished is tested before detached, so an abort or an error wins when both
                    // are set.
                    if (finished) {
                        if (error != null) {
                            errorType = "badUrl";
                            throw error;
                        }
                        errorType = "externalAbort";
                        throw new IOException("Abort requested before buffering finished. ");
                    }
                    if (detached) {
                        return true;
                    }
                    PlayerState player = downloader.session;
                    if (player == null) {
                        errorType = "exoPlayerReleased";
                        throw new IOException("ExoPlayer was released during preloading.");
                    }
                    long duration = player.getDuration();
                    // Until the duration is positive, no progress is reported and the loop only
                    // waits.
                    if (duration > 0L) {
                        long buffered = player.getBufferedPosition();
                        // Progress is posted only when the buffered position moves, so a stalled
                        // download produces no repeated events.
                        if (buffered != lastPosition) {
                            boolean z = buffered > 0L;
                            int i2 = ExoPlayerAdapter.liveCount;
                            int i3 = ExoPlayerAdapter.activeCount;
                            MainHandler.handler.post(new PrecacheProgressEvent(this, url, resolved, buffered, duration, z, i2, i3));
                            lastPosition = buffered;
                        }
                        if (buffered >= duration) {
                            MainHandler.handler.post(new PrecacheCompleteEvent(this, url, resolved, duration));
                            return true;
                        }
                        // Early success: once the adapter has transferred at least the threshold
                        // in bytes and some media is buffered, this returns without waiting for
                        // the full duration.
                        if (downloader.bytesTransferred >= threshold && buffered > 0L) {
                            return true;
                        }
                    }
                    try {
                        // wait releases the monitor so that other threads can change the flags; a
                        // notify or the end of the interval starts the next round. An interval of
                        // 0 makes wait block until notified.
                        wait(longValue);
                    } catch (InterruptedException unused) {
                        errorType = "interrupted";
                        throw new IOException("Wait interrupted.");
                    }
                }
            }
        } catch (Exception e) {
            // Every failure, including the IOExceptions thrown above, ends here: the url and
            // message are logged, the downloader is released, and an event is posted with the last
            // errorType.
            String message = e.getMessage();
            StringBuilder stringBuilder2 = new StringBuilder(AppUtils.stringLengthPlus(message, AppUtils.stringLengthPlus(url, 34)));
            stringBuilder2.append("Failed to preload url ");
            stringBuilder2.append(url);
            stringBuilder2.append(" Exception: ");
            stringBuilder2.append(message);
            AdLog.logWarning(stringBuilder2.toString());
            onResume();
            postEvent(url, resolved, errorType, buildErrorMessage(errorType, e));
            return false;
        }
    }

    public ExoPlayerAdapter takeDownloader() {
        synchronized (this) {
            // Setting detached and notifying makes a waiting shouldHandle return true. downloader
            // must be non-null here, so a second call throws NullPointerException.
            detached = true;
            notify();

            ExoPlayerAdapter returnValue = downloader;
            // Clearing the listener stops callbacks to this task, and nulling the field makes
            // later onResume calls skip the release, which leaves the adapter with the caller.
            returnValue.listener = null;
            downloader = null;
            return returnValue;
        }
    }

    public void finishPreload(String str) {
        synchronized (this) {
            // Wakes the poll loop so that it throws externalAbort or badUrl, and releases the
            // downloader while still holding the lock.
            finished = true;
            notify();
            onResume();
        }

        // Runs outside the lock, and posts nothing if shouldHandle never set url.
        if (url != null) {
            String resolved = resolveResource(url);
            if (error != null) {
                postEvent(url, resolved, "badUrl", buildErrorMessage(str, error));
            } else {
                postEvent(url, resolved, "externalAbort", "Programmatic precache abort.");
            }
        }
    }

    @Override
    public void onStatus(int i) {
    }

    @Override
    public void onProgress(int i, int i2) {
    }

    @Override
    public void onError(String str, Exception exception) {
        // IGNORED_ERRORS is split on commas: "all" suppresses every error, and an exact canonical
        // name such as java.io.IOException suppresses that class. Entries are not trimmed, so a
        // space after a comma becomes part of the name.
        ConfigKey<String> key = ConfigKeys.IGNORED_ERRORS;
        String ignored = AdsComponents.INSTANCE.analytics.get(key);
        if (ignored != null) {
            List<String> list = Arrays.asList(ignored.split(","));
            if (list.contains("all")) {
                return;
            }
            if (list.contains(exception.getClass().getCanonicalName())) {
                return;
            }
        }
        // Storing the error before finishPreload lets both finishPreload and the poll loop report
        // it as badUrl.
        error = exception;
        AdLog.logError("Precache error", exception);
        finishPreload(str);
    }
}
