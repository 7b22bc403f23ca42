/*
 * Casts its input to Throwable (other types throw ClassCastException), applies the
 * OfflineDbAction, and wraps the result through AdLog.toFuture.
 */
package garteto.ads;

public final class ThrowableMapper implements AsyncFunction {
    public final OfflineDbAction mapper;

    @Override // garteto.ads.AsyncFunction
    public final ListenableFuture apply(Object y) throws Exception {
        return AdLog.toFuture(this.mapper.apply((Throwable) y));
    }

    public ThrowableMapper(OfflineDbAction dbActionExecutor) {
        this.mapper = dbActionExecutor;
    }
}
