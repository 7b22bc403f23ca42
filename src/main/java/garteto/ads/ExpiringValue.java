/*
 * Pairs a pending future with an absolute expiry time. For example, clock.now() of 1000 with a ttl
 * of 500 gives expiresAt 1500, in the clock's units.
 */
package garteto.ads;

import garteto.settings.AppSettings;

public final class ExpiringValue<S extends BundleSetter<?>> {
    public final AppSettings clock;
    public final long expiresAt;
    public final ListenableFuture<S> provider;

    public ExpiringValue(ListenableFuture<S> provider, long ttl, AppSettings clock) {
        this.provider = provider;
        this.clock = clock;
        this.expiresAt = clock.now() + ttl;
    }
}
