package garteto.ads;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * UTF-8 checks and coding for byte strings and string fields.
 */
public final class Utf8 {
    public static final Utf8Processor processor = new SafeProcessor();

    public static boolean isValid(byte[] bytes, int index, int limit) {
        return processor.partialIsValidUtf8(0, bytes, index, limit) == 0;
    }

    /**
     * Works on the array alone. A check cut short inside a character returns the bytes read of
     * it, packed with their count in the top byte; -1 means malformed.
     */
    static final class SafeProcessor extends Utf8Processor {
        @Override
        public String decodeUtf8(byte[] bytes, int index, int size) throws InvalidUtf8Exception {
            if (partialIsValidUtf8(0, bytes, index, index + size) != 0) {
                throw new InvalidUtf8Exception();
            }
            return new String(bytes, index, size, StandardCharsets.UTF_8);
        }

        @Override
        public int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
            ByteBuffer buffer = ByteBuffer.wrap(out, offset, length);
            writeUtf8ToBuffer(in, buffer);
            return buffer.position();
        }

        @Override
        public void encodeUtf8Buffer(CharSequence in, ByteBuffer out) {
            writeUtf8ToBuffer(in, out);
        }

        @Override
        public int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
            if (state == -1) {
                return -1;
            }
            int pending = state >>> 24;
            byte[] data = bytes;
            if (pending != 0) {
                data = new byte[pending + limit - index];
                for (int i = 0; i < pending; i++) {
                    data[i] = (byte) (state >>> (8 * i));
                }
                System.arraycopy(bytes, index, data, pending, limit - index);
                index = 0;
                limit = data.length;
            }
            int i = index;
            while (i < limit) {
                int b0 = data[i] & 0xff;
                if (b0 < 0x80) {
                    i++;
                    continue;
                }
                int n = b0 < 0xc2 ? 0 : b0 < 0xe0 ? 2 : b0 < 0xf0 ? 3 : b0 < 0xf5 ? 4 : 0;
                if (n == 0) {
                    return -1;
                }
                int available = Math.min(n, limit - i);
                for (int k = 1; k < available; k++) {
                    int b = data[i + k] & 0xff;
                    int low = 0x80;
                    int high = 0xbf;
                    if (k == 1) {
                        if (b0 == 0xe0) {
                            low = 0xa0;
                        } else if (b0 == 0xed) {
                            high = 0x9f;
                        } else if (b0 == 0xf0) {
                            low = 0x90;
                        } else if (b0 == 0xf4) {
                            high = 0x8f;
                        }
                    }
                    if (b < low || b > high) {
                        return -1;
                    }
                }
                if (available < n) {
                    int packed = available << 24;
                    for (int k = 0; k < available; k++) {
                        packed |= (data[i + k] & 0xff) << (8 * k);
                    }
                    return packed;
                }
                i += n;
            }
            return 0;
        }
    }
}
