package garteto.ads;

/** Hands each received string to a newly started {@link StarterThread}. */
public final class ThreadStarter implements StringSink {

  @Override
  public final void accept(String value) {
    // Each call starts its own thread, so values are neither queued nor share a thread.
    new StarterThread(value).start();
  }
}
