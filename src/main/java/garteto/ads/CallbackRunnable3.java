/*
 * Runs a RemoteCallback against the binder that a ThreadHelper holds, when one is present, and
 * reports a failure under the given name when the call throws.
 */
package garteto.ads;

public final class CallbackRunnable3 implements Runnable {
    public final RemoteCallback callback;
    public final String name;
    public final ThreadHelper threadHelper;

    public CallbackRunnable3(ThreadHelper threadHelper, RemoteCallback remoteBinder, String name) {
        this.threadHelper = threadHelper;
        this.callback = remoteBinder;
        this.name = name;
    }

    @Override
    public final void run() {
        ThreadHelper threadHelper = this.threadHelper;
        RemoteCallback remoteBinder = this.callback;
        String name = this.name;
        // With no binder set, the callback is skipped and nothing is reported.
        if (threadHelper.remoteBinder.get() != null) {
            try {
                remoteBinder.call(threadHelper.remoteBinder.get());
            } catch (Exception e) {
                // Any exception is caught and reported with false; it never reaches the thread
                // running this.
                threadHelper.reportFailure(name, false);
            }
        }
    }
}
