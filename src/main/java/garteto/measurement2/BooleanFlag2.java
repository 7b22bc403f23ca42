/*
 * Converts a raw configuration value into a Boolean for a flag built from a config source, id and
 * default. Boolean input passes through, and strings are matched against the shared true and false
 * patterns. Anything else is logged as an error and yields null.
 */
package garteto.measurement2;

import android.util.Log;
import garteto.utils.AppUtils;

public final class BooleanFlag2 extends PhenotypeFlag {
  public BooleanFlag2(ConfigSource config, String id, Boolean defaultValue) {
    super(config, id, defaultValue, null);
  }

  @Override
  public final Object convert(Object value) {
    if (value instanceof Boolean) {
      return value;
    }
    if (value instanceof String) {
      String stringValue = (String) value;
      if (GservicesConfig.TRUE_PATTERN.matcher(stringValue).matches()) {
        return true;
      }
      if (GservicesConfig.FALSE_PATTERN.matcher(stringValue).matches()) {
        return false;
      }
    }
    String key = super.getKey();
    String valueString = String.valueOf(value);
    Log.e(
        "PhenotypeFlag",
        AppUtils.joinFourStrings(
            valueString.length() + (AppUtils.stringLengthPlus(key, 28)),
            "Invalid boolean value for ",
            key,
            ": ",
            valueString));
    // Returning null signals to the caller that no usable value came from this input.
    return null;
  }
}
