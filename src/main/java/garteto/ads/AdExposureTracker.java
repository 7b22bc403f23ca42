/*
 * Tracks whether an ad unit is currently exposed and reports each change of that state. Events
 * arrive through visit, which passes the event's visibility flag to updateExposure. That method
 * compares the flag with the stored one under a lock and acts only on a change. On a change it
 * makes a begin or end call through ThreadHelper, using the proxy path when one is available and
 * reflection otherwise.
 */
package garteto.ads;

import android.content.Context;
import android.text.TextUtils;
import garteto.core.ServiceLocator;

public final class AdExposureTracker implements EventVisitor {
    public final Context appContext;
    public String adUnitId;
    public boolean exposed = false;
    public final Object lock = new Object();

    public AdExposureTracker(Context context, String str) {
        // Keeps the application context when there is one and falls back to the given context when
        // getApplicationContext returns null.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.adUnitId = str;
    }

    @Override
    public final void visit(Event event) {
        updateExposure(event.visible);
    }

    public final void updateExposure(boolean z) {
        // Nothing is recorded while reporting is disabled, so a change made during that time is
        // seen again on a later call.
        if (!ServiceLocator.instance.threadHelper.isEnabled(this.appContext)) {
            return;
        }
        synchronized (this.lock) {
            // Repeated values are ignored: calls with true, true, false give one begin call and
            // one end call. The flag still flips when adUnitId is empty, so that change is never
            // reported later.
            if (this.exposed != z) {
                this.exposed = z;
                if (!TextUtils.isEmpty(this.adUnitId)) {
                    ThreadHelper reporter = ServiceLocator.instance.threadHelper;
                    if (this.exposed) {
                        if (reporter.isEnabled(this.appContext)) {
                            if (ThreadHelper.isProxyAvailable(this.appContext)) {
                                reporter.callOnProxy("beginAdUnitExposure", new BeginExposureCall(this.adUnitId));
                            } else {
                                reporter.callByReflection(this.appContext, this.adUnitId, "beginAdUnitExposure");
                            }
                        }
                    } else {
                        if (reporter.isEnabled(this.appContext)) {
                            if (ThreadHelper.isProxyAvailable(this.appContext)) {
                                reporter.callOnProxy("endAdUnitExposure", new EndExposureCall(this.adUnitId));
                            } else {
                                reporter.callByReflection(this.appContext, this.adUnitId, "endAdUnitExposure");
                            }
                        }
                    }
                }
            }
        }
    }
}
