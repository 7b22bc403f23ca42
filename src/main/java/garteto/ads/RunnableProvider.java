package garteto.ads;

/**
 * Provides the {@link Runnable} kept by a {@link RunnableHolder}.
 */
public final class RunnableProvider implements Provider {
  public final RunnableHolder holder;

  public RunnableProvider(RunnableHolder holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    // The holder's field is read on every call, so the current Runnable is returned; null goes to
    // the not-null check.
    Runnable runnable = holder.runnable;
    AdLog.checkNotNull(runnable, "Cannot return null from a non-@Nullable @Provides method");
    return runnable;
  }
}
