package garteto.ads;

/**
 * Provides the code kept by a {@link ResponseHolder}.
 */
public final class ValueProvider implements Provider {
  public final ResponseHolder source;

  public ValueProvider(ResponseHolder source) {
    this.source = source;
  }

  @Override
  public Object get() {
    // Returns code as read on each call, with no not-null check.
    return source.code;
  }
}
