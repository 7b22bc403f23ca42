/*
 * Table sized to the number of GeneratedMessage.Operation values that maps array positions 0 to 6
 * to case numbers 1 to 7; any further positions stay 0.
 */
package garteto.ads;

public final class OperationDispatch {
  public static final int[] dispatchMap = new int[GeneratedMessage.Operation.values().length];

  static {
    try {
      // Example: position 3 maps to case 1, and position 0 maps to case 6.
      dispatchMap[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      dispatchMap[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      dispatchMap[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      dispatchMap[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      dispatchMap[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      dispatchMap[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      dispatchMap[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
