/*
 * Future marked as BaseFuture.Trusted whose timed get is final and only delegates to the inherited
 * timed wait of ChainingFuture.
 */
package garteto.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TimedFuture<V> extends ChainingFuture<V> implements BaseFuture.Trusted<V> {
    @Override
    public final V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return super.get(j, timeUnit);
    }
}
