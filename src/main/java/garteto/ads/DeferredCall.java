/*
 * Runnable that keeps a message and, when run, passes it to handleMessage on the
 * MobileAdsCallback's owner, so the call can be posted to run later.
 */
package garteto.ads;

public final class DeferredCall implements Runnable {
  public final MobileAdsCallback owner;
  public final String message;

  public DeferredCall(MobileAdsCallback ownerX, String str) {
    this.owner = ownerX;
    this.message = str;
  }

  @Override
  public final void run() {
    MobileAdsCallback owner = this.owner;
    String message = this.message;
    owner.owner.handleMessage(message);
  }
}
