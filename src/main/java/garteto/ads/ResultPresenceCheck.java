/*
 * Accepts an int only when ResultLookup.lookup returns non-null for it; INSTANCE is a shared
 * instance.
 */
package garteto.ads;

public final class ResultPresenceCheck
  implements EnumValidator
{
  public static final EnumValidator INSTANCE = new ResultPresenceCheck();
  
  @Override
  public final boolean isValid(int paramInt)
  {
    return ResultLookup.lookup(paramInt) != null;
  }
}
