/*
 * Caches the future returned by a delegate TypedSupplier for a fixed number of milliseconds, using
 * AppSettings as the clock. get() reuses the ExpiringValue stored in the AtomicReference until its
 * expiry passes, then calls the delegate again and stores the new value.
 */
package garteto.ads;

import java.util.concurrent.atomic.AtomicReference;

import garteto.settings.AppSettings;

public final class CachedSupplier<S extends BundleSetter<?>> implements TypedSupplier<S> {
    public final AtomicReference<ExpiringValue<S>> cacheRef = new AtomicReference<>();
    public final AppSettings clock;
    public final TypedSupplier<S> delegate;
    public final long expiryMs;

    public CachedSupplier(TypedSupplier<S> typedSupplier, long j, AppSettings appSettings) {
        this.clock = appSettings;
        this.delegate = typedSupplier;
        this.expiryMs = j;
    }

    @Override
    public final ListenableFuture<S> get() {
        ExpiringValue expiringValue = this.cacheRef.get();
        // Reload when nothing is cached yet or the cached value has expired.
        if (expiringValue == null || expiringValue.expiresAt < expiringValue.clock.currentTimeMillis()) {
            expiringValue = new ExpiringValue<>(this.delegate.get(), this.expiryMs, this.clock);
            this.cacheRef.set(expiringValue);
        }
        // Returns the cached future itself, so callers within the same window share one future and
        // its result; because the expiry test uses a strict less-than, a value is still reused
        // when the clock equals expiresAt.
        return expiringValue.provider;
    }
}
