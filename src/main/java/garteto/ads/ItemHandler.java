/*
 * The non-null default annotation covers onResult, so callers should not pass a null result.
 */
package garteto.ads;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Receives a single ResultParcel.
 */
@ParametersAreNonnullByDefault
public interface ItemHandler
{
  public abstract void onResult(ResultParcel result);
}
