/*
 * Sends through an AdsService dispatcher on an int event or a throwing call, but only while the
 * analytics ENABLED flag is on and the shared pendingCount is below MAX_PENDING. The check and
 * increment run under one LOCK, so two callers can't both take the last free slot. The two entry
 * points differ only in the boolean given to SendDoneCallback.
 */
package garteto.ads;

public final class ThrottledSender implements IntEventListener, Throwing {
    public static final Object LOCK = new Object();
    /**
     * Static, so the limit applies across all instances.
     */
    public static int pendingCount = 0;
    public final AdsService clock;

    public ThrottledSender(AdsService owner) {
        this.clock = owner;
    }

    public static boolean canSend() {
        // onEvent and throwing call this while already holding LOCK, which works because Java
        // monitors are reentrant.
        synchronized (LOCK) {
            // With MAX_PENDING 3, counts 0 through 2 pass and 3 refuses.
            if (pendingCount < AdsComponents.INSTANCE.analytics.get(ConfigKeys.MAX_PENDING).intValue()) {
                return true;
            }
            return false;
        }
    }

    public static void increment() {
        synchronized (LOCK) {
            pendingCount++;
        }
    }

    @Override
    public final void onEvent(int type) {
        synchronized (LOCK) {
            if (!AdsComponents.INSTANCE.analytics.get(ConfigKeys.ENABLED).booleanValue() || !canSend()) {
                return;
            }
            increment();
        }
        AdsService owner = this.clock;
        // The send starts outside the lock so a slow dispatcher doesn't hold up other callers.
        ListenableFuture future = owner.dispatcher.send();
        future.addListener(new FutureCallbackRunner<>(future, new SendDoneCallback(owner, false)), ExecutorPools.inlineExecutor);
    }

    @Override
    public final void throwing() {
        synchronized (LOCK) {
            if (!AdsComponents.INSTANCE.analytics.get(ConfigKeys.ENABLED).booleanValue() || !canSend()) {
                return;
            }
            increment();
        }
        AdsService owner = this.clock;
        ListenableFuture future = owner.dispatcher.send();
        future.addListener(new FutureCallbackRunner<>(future, new SendDoneCallback(owner, true)), ExecutorPools.inlineExecutor);
    }
}
