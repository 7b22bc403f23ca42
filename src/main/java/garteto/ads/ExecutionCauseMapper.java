/*
 * Shared stateless AsyncFunction that turns an ExecutionException into a failed future carrying
 * its cause; any other input type throws ClassCastException.
 */
package garteto.ads;

import java.util.concurrent.ExecutionException;

public final class ExecutionCauseMapper implements AsyncFunction
{
    public static final AsyncFunction instance;
    
    static {
        instance = new ExecutionCauseMapper();
    }
    
    @Override
    public final ListenableFuture apply(final Object o) {
        return AdLog.failedFuture(((ExecutionException) o).getCause());
    }
}
