package garteto.ads;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes the fields of a disk cache entry: ints and longs little-endian, strings as
 * their UTF-8 length (a long) then their bytes.
 */
public final class CacheIo {
    public static int read(InputStream in) throws IOException {
        int b = in.read();
        if (b == -1) {
            throw new EOFException();
        }
        return b;
    }

    public static int readInt(InputStream in) throws IOException {
        return read(in) | (read(in) << 8) | (read(in) << 16) | (read(in) << 24);
    }

    public static long readLong(InputStream in) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 8) {
            value |= ((long) read(in)) << shift;
        }
        return value;
    }

    public static String readString(InputStream in) throws IOException {
        long length = readLong(in);
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new IOException("readString length=" + length);
        }
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        while (offset < bytes.length) {
            int n = in.read(bytes, offset, bytes.length - offset);
            if (n == -1) {
                throw new EOFException();
            }
            offset += n;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static void writeInt(OutputStream out, int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
        out.write((value >> 16) & 0xff);
        out.write((value >>> 24) & 0xff);
    }

    public static void writeLong(OutputStream out, long value) throws IOException {
        for (int shift = 0; shift < 64; shift += 8) {
            out.write((byte) (value >>> shift));
        }
    }

    public static void writeString(OutputStream out, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeLong(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }
}
