/*
 * Future completed by whoever holds it: set and setException are exposed as public, each passing
 * straight to BaseFuture and returning its result.
 */
package garteto.ads;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class SettableFuture<V> extends BaseFuture<V> implements BaseFuture.Trusted<V> {

    @Override
    public final boolean set(@NullableDecl V value) {
        return super.set(value);
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
