/*
 * Fills a static table, sized by the number of Operation values, that turns an operation's
 * position into a case number from 1 to 7; positions not set stay 0.
 */
package garteto.ads;

/**
 * Maps positions of {@link ProtoMessage.Operation} values to switch case numbers.
 */
public final class ErrorCodeMap {
  public static final int[] caseIndex = new int[ProtoMessage.Operation.allValues().length];

  static {
    try {
      // For example, position 3 maps to case 1 and position 0 maps to case 6.
      caseIndex[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      caseIndex[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      caseIndex[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      caseIndex[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      caseIndex[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      caseIndex[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      caseIndex[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
