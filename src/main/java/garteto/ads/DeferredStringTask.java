/*
 * Runnable that passes its fixed key to the owner's config handler, reading the owner's config
 * field when it runs.
 */
package garteto.ads;

public final class DeferredStringTask implements Runnable {
  public final AdRequestSender owner;
  public final String key;

  public DeferredStringTask(AdRequestSender owner, String key) {
    this.owner = owner;
    this.key = key;
  }

  @Override
  public final void run() {
    this.owner.config.handle(key);
  }
}
