package garteto.ads;

public final class LoadTask implements Runnable {
  public final ListenerDispatcher2 owner;
  public final String key;
  public final long start;
  public final long end;

  public LoadTask(ListenerDispatcher2 owner, String key, long start, long end) {
    this.owner = owner;
    this.key = key;
    this.start = start;
    this.end = end;
  }

  @Override
  public final void run() {
    // Fails with a NullPointerException when the owner has no listener.
    if (owner.listener == null) {
      throw null;
    }
  }
}
