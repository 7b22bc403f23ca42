/*
 * Lets a thread block until one task outcome arrives. Any success, failure or cancellation opens
 * the one-count latch.
 */
package garteto.tasks;

import java.util.concurrent.CountDownLatch;

final public class AwaitListener implements TaskListener {

    /**
     * The count starts at 1. Further countDown calls after the first have no effect.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    public AwaitListener(CallableRunnable callableRunnable) {
    }

    @Override
    public final void onSuccess(Object result) {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }
}
