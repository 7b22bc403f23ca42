/*
 * Three parallel lists of entries kept sorted by two double keys; index i in each list belongs to
 * the same entry.
 */
package garteto.ads;

import java.util.ArrayList;
import java.util.List;

public final class SortedEntryList
{
  public final List<String> values = new ArrayList<>();
  public final List<Double> second = new ArrayList<>();
  public final List<Double> first = new ArrayList<>();
  
  // Inserts keeping ascending order by the first, then the second value.
  public final SortedEntryList add(String paramString, double paramDouble1, double paramDouble2)
  {
    // A linear scan finds the first entry whose key pair is larger; equal pairs are passed over,
    // so a new entry goes after them. Example: with (1,2) and (1,5) stored, adding (1,3) stops at
    // index 1.
    int i = 0;
    while (i < this.values.size())
    {
      double d1 = ((Double)this.first.get(i)).doubleValue();
      double d2 = ((Double)this.second.get(i)).doubleValue();
      if ((paramDouble1 < d1) || ((d1 == paramDouble1) && (paramDouble2 < d2))) {
        break;
      }
      i++;
    }
    // All three lists are inserted at the same index, which keeps them aligned.
    this.values.add(i, paramString);
    this.first.add(i, Double.valueOf(paramDouble1));
    this.second.add(i, Double.valueOf(paramDouble2));
    return this;
  }
}
