/*
 * Iterator over Byte values that adds a primitive nextByte accessor.
 */
package garteto.ads;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
}
