/*
 * Asynchronous string lookup by key, with separate cached and remote variants that each return a
 * future.
 */
package garteto.ads;

public interface StringLookup {
  ListenableFuture<String> lookupCached(String key);

  ListenableFuture<String> lookupRemote(String key);
}
