/*
 * Builds two static lookup tables, one for NumberFilter.ComparisonType and one for
 * StringFilter.MatchType, each sized to its enum's number of constants. Each table's slots get
 * fixed small integers: slots 1 to 4 for the comparison types and slots 1 to 6 for the match
 * types, in the order written. Each assignment sits in its own try block. Reading the enum
 * constant first means that if the constant is absent, a NoSuchFieldError is caught and only that
 * slot stays 0, and class initialization still succeeds. Any slot that is not assigned, including
 * slot 0, reads as 0.
 */
package garteto.measurement;

import garteto.measurement2.NumberFilter;
import garteto.measurement2.StringFilter;

public final class ComparisonSwitchMap {
    public static final int[] $SwitchMap$garteto$measurement2$NumberFilter$ComparisonType =
            new int[NumberFilter.ComparisonType.values().length];
    public static final int[] $SwitchMap$garteto$measurement2$StringFilter$MatchType;

    static {
        try {
            NumberFilter.ComparisonType comparisonType = NumberFilter.ComparisonType.LESS_THAN;
            $SwitchMap$garteto$measurement2$NumberFilter$ComparisonType[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            NumberFilter.ComparisonType comparisonType = NumberFilter.ComparisonType.GREATER_THAN;
            $SwitchMap$garteto$measurement2$NumberFilter$ComparisonType[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            NumberFilter.ComparisonType comparisonType = NumberFilter.ComparisonType.EQUAL;
            $SwitchMap$garteto$measurement2$NumberFilter$ComparisonType[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            NumberFilter.ComparisonType comparisonType = NumberFilter.ComparisonType.BETWEEN;
            $SwitchMap$garteto$measurement2$NumberFilter$ComparisonType[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        // This table is created only after every comparison-type slot has been handled, and it
        // follows the same per-slot pattern.
        $SwitchMap$garteto$measurement2$StringFilter$MatchType = new int[StringFilter.MatchType.values().length];
        try {
            StringFilter.MatchType matchType = StringFilter.MatchType.REGEXP;
            $SwitchMap$garteto$measurement2$StringFilter$MatchType[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            StringFilter.MatchType matchType = StringFilter.MatchType.BEGINS_WITH;
            $SwitchMap$garteto$measurement2$StringFilter$MatchType[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            StringFilter.MatchType matchType = StringFilter.MatchType.ENDS_WITH;
            $SwitchMap$garteto$measurement2$StringFilter$MatchType[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            StringFilter.MatchType matchType = StringFilter.MatchType.PARTIAL;
            $SwitchMap$garteto$measurement2$StringFilter$MatchType[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            StringFilter.MatchType matchType = StringFilter.MatchType.EXACT;
            $SwitchMap$garteto$measurement2$StringFilter$MatchType[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            StringFilter.MatchType matchType = StringFilter.MatchType.IN_LIST;
            $SwitchMap$garteto$measurement2$StringFilter$MatchType[6] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
