/*
 * Declares UTF-8 decoding, encoding and validation, and provides a static encoder that writes a
 * CharSequence into a ByteBuffer by absolute index. The encoder copies a leading ASCII run byte
 * for byte, then encodes each remaining char as one to four bytes. The buffer position moves past
 * the written bytes only when all input fits. Running past the buffer's end is rethrown as an
 * ArrayIndexOutOfBoundsException naming the failing char.
 */
package garteto.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import garteto.measurement2.UnpairedSurrogateException;

public abstract class Utf8Processor {
    public abstract String decodeUtf8(byte[] bytes, int index, int size) throws InvalidUtf8Exception;

    public abstract int encodeUtf8(CharSequence in, byte[] out, int offset, int length);

    public abstract void encodeUtf8Buffer(CharSequence in, ByteBuffer out);

    public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);

    public static void writeUtf8ToBuffer(CharSequence in, ByteBuffer buffer) {
        int inLength = in.length();
        int outIndex = buffer.position();
        int inIndex = 0;
        try {
            // Plain ASCII prefix is copied one byte per char.
            while (inIndex < inLength) {
                char c = in.charAt(inIndex);
                if (c >= '\u0080') {
                    break;
                }
                buffer.put(outIndex + inIndex, (byte) c);
                inIndex++;
            }
            // When the input is all ASCII the method ends here. Otherwise outIndex is moved past
            // the copied prefix, so both indexes continue from the first non-ASCII char.
            if (inIndex == inLength) {
                ((Buffer) buffer).position(outIndex + inIndex);
                return;
            }
            outIndex += inIndex;
            while (inIndex < inLength) {
                char c = in.charAt(inIndex);
                if (c < '\u0080') {
                    buffer.put(outIndex, (byte) c);
                } else if (c < '\u0800') {
                    // Example: 'é' (0xE9) becomes 0xC3 then 0xA9. The lead byte carries the top
                    // bits and the continuation byte the low six.
                    buffer.put(outIndex++, (byte) (c >>> 6 | 0xc0));
                    buffer.put(outIndex, (byte) (c & 0x3f | 0x80));
                } else if (c < '\ud800' || '\udfff' < c) {
                    buffer.put(outIndex++, (byte) (c >>> 12 | 0xe0));
                    buffer.put(outIndex++, (byte) (c >>> 6 & 0x3f | 0x80));
                    buffer.put(outIndex, (byte) (c & 0x3f | 0x80));
                } else {
                    // A surrogate that is the last char, or that does not form a pair with the
                    // next char, raises UnpairedSurrogateException.
                    if (inIndex + 1 == inLength) {
                        throw new UnpairedSurrogateException(inIndex, inLength);
                    }
                    char low = in.charAt(++inIndex);
                    if (!Character.isSurrogatePair(c, low)) {
                        throw new UnpairedSurrogateException(inIndex, inLength);
                    }
                    int codePoint = Character.toCodePoint(c, low);
                    buffer.put(outIndex++, (byte) (codePoint >>> 18 | 0xf0));
                    buffer.put(outIndex++, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                    buffer.put(outIndex++, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                    buffer.put(outIndex, (byte) (codePoint & 0x3f | 0x80));
                }
                // Each branch leaves outIndex on its last written byte, so this shared increment
                // steps past it.
                inIndex++;
                outIndex++;
            }
            ((Buffer) buffer).position(outIndex);
        } catch (IndexOutOfBoundsException e) {
            int position = buffer.position();
            int errorIndex = Math.max(inIndex, outIndex - buffer.position() + 1) + position;
            char c = in.charAt(inIndex);
            String message = new StringBuilder(37).append("Failed writing ").append(c).append(" at index ").append(errorIndex)
                    .toString();
            throw new ArrayIndexOutOfBoundsException(message);
        }
    }
}
