/*
 * An AdapterBase subclass whose constructor also takes AdLoaderOptions and passes every other
 * argument unchanged to AdapterBase.
 */
package garteto.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.admob.AdLoaderOptions;

@ParametersAreNonnullByDefault
public class ExtendedAdapter extends AdapterBase {

  public ExtendedAdapter(
      Context context,
      String unitId,
      Bundle extras,
      Bundle serverExtras,
      boolean testMode,
      Location location,
      int width,
      int height,
      String bannerCreativeSpec,
      AdLoaderOptions loaderOptions,
      String adapterClass) {

    // loaderOptions is not a parameter of the AdapterBase constructor, so it is left out of this
    // call.
    super(context, unitId, extras, serverExtras, testMode, location, width, height, bannerCreativeSpec, adapterClass);
  }
}
