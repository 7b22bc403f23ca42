/*
 * Sets or clears the logger's event interceptor after the flush, requireService and
 * checkInitialized steps.
 */
package garteto.measurement;

import garteto.common.ParcelWriter;

public final class SetInterceptorRunnable implements Runnable {
    public final AnalyticsLogger owner;
    public final Marker interceptor;

    public SetInterceptorRunnable(AnalyticsLogger owner, Marker interceptor) {
        this.owner = owner;
        this.interceptor = interceptor;
    }

    @Override
    public final void run() {
        AnalyticsLogger owner = this.owner;
        Marker interceptor = this.interceptor;
        owner.flush();
        owner.requireService();
        owner.checkInitialized();
        // Null clears the interceptor, and setting the same object again is allowed. Replacing a
        // different interceptor that is already set fails checkState with "EventInterceptor
        // already set."
        if (interceptor != null) {
            Marker current = owner.eventInterceptor;
            if (interceptor != current) {
                ParcelWriter.checkState(current == null, "EventInterceptor already set.");
            }
        }
        owner.eventInterceptor = interceptor;
    }
}
