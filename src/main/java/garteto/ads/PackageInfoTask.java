/*
 * Background job that optionally sleeps, then obtains a signal from a PackageTokenLoader keyed on
 * this app's package name and version code, stores it on params, and asks params for another
 * attempt when the signal fails the checks. Any failure while reading package info or building the
 * loader stores null.
 */
package garteto.ads;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.concurrent.TimeUnit;

public final class PackageInfoTask implements Runnable {
    public final AdRequestParams2 params;
    public final int delaySeconds;
    public final boolean allowDelay;

    public PackageInfoTask(AdRequestParams2 params, int delaySeconds, boolean allowDelay) {
        this.params = params;
        this.delaySeconds = delaySeconds;
        this.allowDelay = allowDelay;
    }

    @Override
    public final void run() {
        AdRequestParams2 params = this.params;
        int delaySeconds = this.delaySeconds;
        boolean allowDelay = this.allowDelay;
        AdSignalRequest signal = null;
        if (params == null) {
            throw null;
        }
        // Sleeps delaySeconds whole seconds only when delays are allowed; an interrupt just cuts
        // the wait short.
        if (delaySeconds > 0 && allowDelay) {
            try {
                Thread.sleep(delaySeconds * 1000);
            } catch (InterruptedException e) {
            }
        }
        boolean retry = false;
        try {
            PackageInfo packageInfo = params.context.getPackageManager().getPackageInfo(params.context.getPackageName(), 0);
            Context context = params.context;
            String packageName = params.context.getPackageName();
            String versionCode = Integer.toString(packageInfo.versionCode);
            PackageTokenLoader loader = new PackageTokenLoader(context, packageName, versionCode);
            AdSignalRequest polled = null;
            try {
                // Waits at most five seconds for the loader's result; a timeout or interrupt falls
                // back to PackageTokenLoader.defaultSignal.
                polled = loader.resultQueue.poll(5000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
            if (polled == null) {
                signal = PackageTokenLoader.defaultSignal();
            } else {
                signal = polled;
            }
        } catch (Throwable th) {
        }
        this.params.signalInfo = signal;
        // Retry with a longer delay while the signal is missing or incomplete.
        if (this.delaySeconds < 4) {
            // No retry only if the signal exists, has the tested bits in bitField0 and bitField2,
            // carries a hash other than the compared constant, and its details have bit 0 set with
            // a detailValue other than -2.
            if (signal != null && (signal.bitField0 & 0x400000) != 0
                    && !signal.hash.equals("0000000000000000000000000000000000000000000000000000000000000000")
                    && (signal.bitField2 & 0x1000) != 0) {
                SignalDetails details = signal.details;
                if (((details == null ? SignalDetails.DEFAULT_INSTANCE : details).bitField0 & 1) != 0) {
                    SignalDetails currentDetails = signal.details;
                    if ((currentDetails == null ? SignalDetails.DEFAULT_INSTANCE : currentDetails).detailValue == -2L) {
                        retry = true;
                    }
                } else {
                    retry = true;
                }
            } else {
                retry = true;
            }
        }
        // Each request passes delaySeconds + 1, and a run with delaySeconds of 4 or more never
        // asks again; if each request reruns this task with that delay, a chain starting at 0 asks
        // for at most four follow-ups, with delays 1 through 4.
        if (retry) {
            this.params.scheduleRetry(this.delaySeconds + 1, this.allowDelay);
        }
    }
}
