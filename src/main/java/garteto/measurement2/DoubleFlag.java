/*
 * A flag whose value is a Double. Stored values are converted: a Double passes through, a Float
 * widens and a String is parsed with Double.valueOf. Any other type, or a string that does not
 * parse, logs an error and yields null.
 */
package garteto.measurement2;

import android.util.Log;

import garteto.utils.AppUtils;

public final class DoubleFlag extends PhenotypeFlag {
    public DoubleFlag(ConfigSource config, String str, Double d) {
        super(config, str, d, null);
    }

    @Override
    public final Object convert(Object obj) {
        if (obj instanceof Double) {
            return (Double) obj;
        }
        if (obj instanceof Float) {
            return Double.valueOf((double) ((Float) obj).floatValue());
        }
        if (obj instanceof String) {
            // For example, "1.5" yields 1.5. "abc" throws NumberFormatException, which is caught,
            // and the code falls through to the error log.
            try {
                return Double.valueOf((String) obj);
            } catch (NumberFormatException e) {
            }
        }
        String key = super.getKey();
        String valueOf = String.valueOf(obj);
        Log.e("PhenotypeFlag", AppUtils.joinFourStrings(valueOf.length() + AppUtils.stringLengthPlus(key, 27), "Invalid double value for ", key, ": ", valueOf));
        return null;
    }
}
