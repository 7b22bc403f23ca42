package garteto.ads;

/**
 * Told when a send started by a ThrottledSender ended, either way: the send no longer counts as
 * pending.
 */
public final class SendDoneCallback implements DbCallback<Object> {
    public final AdsService owner;
    /** True when the send came from ThrottledSender.throwing, false when from onEvent. */
    public final boolean thrown;

    public SendDoneCallback(final AdsService owner, final boolean thrown) {
        this.owner = owner;
        this.thrown = thrown;
    }

    @Override
    public final void onSuccess(final Object result) {
        done();
    }

    @Override
    public final void onFailure(final Throwable t) {
        done();
    }

    private static void done() {
        synchronized (ThrottledSender.LOCK) {
            ThrottledSender.pendingCount--;
        }
    }
}
