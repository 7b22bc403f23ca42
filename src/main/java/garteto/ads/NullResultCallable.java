/*
 * Stateless shared Callable whose call always returns null, for use where a task with no result is
 * needed.
 */
package garteto.ads;

import java.util.concurrent.Callable;

public final class NullResultCallable implements Callable {
    public static final Callable INSTANCE = new NullResultCallable();

    @Override
    public final Object call() {
        return null;
    }
}
