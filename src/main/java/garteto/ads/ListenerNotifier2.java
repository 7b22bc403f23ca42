package garteto.ads;

/** Notifies the owner's listener of an impression, if a listener is set. */
  public final class ListenerNotifier2 implements Runnable {
    public final FlushOwner owner;

    @Override
    public final void run() {
      AdViewListener l = owner.listener;
      if (l != null) {
        l.onAdImpression();
      }
    }

    public ListenerNotifier2(FlushOwner owner) {
      this.owner = owner;
    }
  }
