package garteto.measurement;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Turns a bit set into the 64-bit words an upload carries it in, lowest bits first.
 */
public final class BitSetConverter {
    public static List<Long> toBytes(BitSet bits) {
        int words = (bits.length() + 63) / 64;
        List<Long> result = new ArrayList<>(words);
        for (int word = 0; word < words; word++) {
            long value = 0;
            for (int bit = 0; bit < 64; bit++) {
                int index = (word << 6) + bit;
                if (index >= bits.length()) {
                    break;
                }
                if (bits.get(index)) {
                    value |= 1L << bit;
                }
            }
            result.add(value);
        }
        return result;
    }
}
