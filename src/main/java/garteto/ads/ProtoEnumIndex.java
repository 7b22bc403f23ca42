/*
 * Static lookup table from an Operation ordinal to a case number, filled once at class
 * initialization; for example, ordinal 3 gives 1 and ordinal 0 gives 6.
 */
package garteto.ads;

// Switch table over the field type values.
public final class ProtoEnumIndex
{
  /**
   * The table is sized by the number of Operation constants, so slot i stands for ordinal i; the
   * writes below need at least seven constants, and any slot not written stays 0.
   */
  public static final int[] indexMap = new int[GeneratedMessage.Operation.values().length];
  
  static
  {
    try
    {
      indexMap[3] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError) {}
    try
    {
      indexMap[4] = 2;
    }
    catch (NoSuchFieldError localNoSuchFieldError) {}
    try
    {
      indexMap[2] = 3;
    }
    catch (NoSuchFieldError localNoSuchFieldError) {}
    try
    {
      indexMap[5] = 4;
    }
    catch (NoSuchFieldError localNoSuchFieldError) {}
    try
    {
      indexMap[6] = 5;
    }
    catch (NoSuchFieldError localNoSuchFieldError) {}
    try
    {
      indexMap[0] = 6;
    }
    catch (NoSuchFieldError localNoSuchFieldError) {}
    try
    {
      indexMap[1] = 7;
    }
    catch (NoSuchFieldError localNoSuchFieldError) {}
  }
}
