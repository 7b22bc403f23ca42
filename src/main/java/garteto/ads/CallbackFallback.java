package garteto.ads;

/**
 * Lets a chain of follow-up tasks go on after one of them failed; the failure is logged.
 */
public final class CallbackFallback implements AsyncFunction<Throwable, Object> {
    public final DbCallback callback;

    public CallbackFallback(DbCallback callback) {
        this.callback = callback;
    }

    @Override
    public final ListenableFuture<Object> apply(Throwable input) {
        AdLog.warn("A follow-up task of the ad load failed.", input);
        return AdLog.immediateFuture(null);
    }
}
