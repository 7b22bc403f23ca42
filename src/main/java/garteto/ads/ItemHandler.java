package garteto.ads;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Receives a single ItemResult.
 */
@ParametersAreNonnullByDefault
public interface ItemHandler
{
  public abstract void onResult(ItemResult result);
}
