/*
 * Long-valued flag: convert returns a Long unchanged or parses a decimal string; anything else is
 * logged as an error and gives null.
 */
package garteto.measurement2;

import android.util.Log;

import garteto.utils.AppUtils;

public final class LongFlag extends PhenotypeFlag {
    public LongFlag(ConfigSource builder, String key, Long defaultValue) {
        super(builder, key, defaultValue, null);
    }

    @Override
    public final Object convert(Object obj) {
        String valueOf;
        Long valueOf2;
        if (obj instanceof Long) {
            valueOf2 = (Long) obj;
            return valueOf2;
        } else if (obj instanceof String) {
            try {
                // "42" gives 42; "4.2" or "abc" throws NumberFormatException and falls through to
                // the log call.
                return Long.valueOf(Long.parseLong((String) obj));
            } catch (NumberFormatException e) {
            }
        }
        String key = super.getKey();
        valueOf = String.valueOf(obj);
        // 25 is the length of the fixed text "Invalid long value for " plus ": ".
        Log.e("PhenotypeFlag", AppUtils.joinFourStrings(valueOf.length() + AppUtils.stringLengthPlus(key, 25), "Invalid long value for ", key, ": ", valueOf));
        valueOf2 = null;
        return valueOf2;
    }
}
