/*
 * Supplies the string held by an AdRequestWrapper, failing through AdLog.checkNotNull when that
 * string is null.
 */
package garteto.ads;

public final class StringProvider implements Provider {
  public final AdRequestWrapper holder;

  public StringProvider(AdRequestWrapper holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    return extractString(holder);
  }

  /**
   * Static and usable without an instance; get simply delegates here.
   */
  public static String extractString(AdRequestWrapper holder) {
    String value = holder.value;
    AdLog.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
