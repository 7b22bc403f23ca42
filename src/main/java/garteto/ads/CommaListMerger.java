/*
 * Merges two comma-separated lists. Both inputs are first stripped of leading and trailing commas.
 * When one side is then empty or null, the other is returned as is; otherwise both are passed with
 * a "," separator to AppUtils.joinThreeStrings.
 */
package garteto.ads;

import android.text.TextUtils;

import garteto.utils.AppUtils;

public final class CommaListMerger extends StringResolver
{
    @Override
    public final String resolve(final String s, final String s2) {
        final String commaList_trimCommas = trimCommas(s);
        final String commaList_trimCommas2 = trimCommas(s2);
        // A first list that is null, empty or made only of commas returns the second trimmed list
        // unchanged, which can itself be null.
        if (TextUtils.isEmpty(commaList_trimCommas)) {
            return commaList_trimCommas2;
        }
        if (TextUtils.isEmpty(commaList_trimCommas2)) {
            return commaList_trimCommas;
        }
        return AppUtils.joinThreeStrings(AppUtils.stringLengthPlus(commaList_trimCommas2, AppUtils.stringLengthPlus(commaList_trimCommas, 1)), commaList_trimCommas, ",", commaList_trimCommas2);
    }
    
    // Strips leading and trailing commas; returns null when only commas remain.
    public static String trimCommas(final String s) {
        // Null and empty strings are returned unchanged, so the result can be null.
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        int i = 0;
        final int length = s.length();
        while (i < s.length() && s.charAt(i) == ',') {
            ++i;
        }
        int n = length;
        while (n > 0 && s.charAt(n - 1) == ',') {
            --n;
        }
        // Example: for ",,," i reaches 3 and n drops to 0, so n < i and null is returned; for
        // ",a,b," i is 1 and n is 4, giving "a,b".
        if (n < i) {
            return null;
        }
        // When there is nothing to trim, the same String instance is returned without a substring
        // copy.
        if (i == 0 && n == s.length()) {
            return s;
        }
        return s.substring(i, n);
    }
}
