package garteto.ads;

public final class DeferredCall implements Runnable {
  public final OwnerX owner;
  public final String message;

  public DeferredCall(OwnerX ownerX, String str) {
    this.owner = ownerX;
    this.message = str;
  }

  @Override
  public final void run() {
    OwnerX owner = this.owner;
    String message = this.message;
    owner.owner.handleMessage(message);
  }
}
