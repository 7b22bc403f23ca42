package garteto.sizing;

/**
 * Sizes of values as the SDK's messages write them.
 */
public final class SizeHelper {
    /**
     * The bytes value takes written as a varint, seven bits a byte, read unsigned: 1 for 0 to 127,
     * 2 up to 16383, and 5 for a negative value.
     */
    public static int sizeOf(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
