/*
 * The base class for the mediation adapters. Its constructor takes a context, a unit id, two
 * extras bundles, a test flag, a location, a width, a height, a creative spec and an adapter class
 * name.
 */
package garteto.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Base class for adapters to inherit from.
 */
@ParametersAreNonnullByDefault
public class AdapterBase {

  public AdapterBase(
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
  }
}
