/*
 * Builds parallel arrays from a SortedEntryList: names, primary and secondary doubles, and counts
 * starting at zero, with total starting at zero.
 */
package garteto.ads;

import java.util.List;

public final class FeatureTable {
    public final String[] names;
    public final double[] primaryValues;
    public final int[] counts;
    public final double[] secondaryValues;
    public int total;

    /**
     * Unboxes each element in order; an empty list gives an empty array.
     */
    public static double[] toDoubleArray(List<Double> list) {
        double[] values = new double[list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = list.get(i).doubleValue();
        }
        return values;
    }

    public FeatureTable(SortedEntryList sortedEntryList, Holder2 holder2) {
        // The size comes from the second list, so names and counts share its length while
        // primaryValues keeps the first list's length.
        int size = sortedEntryList.second.size();
        this.names = sortedEntryList.values.toArray(new String[size]);
        this.secondaryValues = toDoubleArray(sortedEntryList.second);
        this.primaryValues = toDoubleArray(sortedEntryList.first);
        this.counts = new int[size];
        this.total = 0;
    }
}
