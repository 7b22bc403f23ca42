/*
 * Implements StringLookup so that both the cached and the remote lookup ignore their key and
 * return an already completed future that holds null.
 */
package garteto.ads;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class EmptyTokenFetcher implements StringLookup
{
    @Override
    public final ListenableFuture<String> lookupCached(final String s) {
        return AdLog.immediateFuture(null);
    }
    
    @Override
    public final ListenableFuture<String> lookupRemote(final String s) {
        return AdLog.immediateFuture(null);
    }
}
