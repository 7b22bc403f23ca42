/*
 * An AdapterBase subclass that adds nothing, passing all ten constructor arguments to AdapterBase
 * in order.
 */
package garteto.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class NativeAdapter extends AdapterBase {

  public NativeAdapter(
      Context context,
      String unitId,
      Bundle extras,
      Bundle serverExtras,
      boolean testMode,
      Location location,
      int width,
      int height,
      String bannerCreativeSpec,
      String adapterClass) {
    super(context, unitId, extras, serverExtras, testMode, location, width, height, bannerCreativeSpec, adapterClass);
  }
}
