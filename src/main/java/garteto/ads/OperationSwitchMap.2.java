/*
 * Translates Operation ordinals into case labels 1 through 7. The array has one slot per constant,
 * and any ordinal without an assignment stays 0.
 */
package garteto.ads;

/** Maps {@link ProtoMessage.Operation} ordinals to switch cases. */
public final class OperationSwitchMap {
  public static final int[] MAPPING = new int[ProtoMessage.Operation.values().length];

  static {
    try {
      // For example, ordinal 3 maps to case 1 and ordinal 0 to case 6.
      MAPPING[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      MAPPING[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      MAPPING[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      MAPPING[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      MAPPING[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      MAPPING[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      MAPPING[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
