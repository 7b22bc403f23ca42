package garteto.ads;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Writes the small hand-written messages ({@link CopyableState}) in wire format into a buffer, and
 * computes how many bytes each value takes.
 */
public final class CodedSize {
    public final ByteBuffer buffer;

    public CodedSize(byte[] array, int offset, int length) {
        this.buffer = ByteBuffer.wrap(array, offset, length);
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    public void writeRawVarint32(int value) throws IOException {
        writeRawVarint64(value & 0xffffffffL);
    }

    private void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    private void writeRawByte(int value) throws IOException {
        if (!this.buffer.hasRemaining()) {
            throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space ("
                    + this.buffer.position() + " limit " + this.buffer.limit() + ").");
        }
        this.buffer.put((byte) value);
    }

    /** A negative value is written sign-extended, as ten bytes. */
    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        writeTag(fieldNumber, 2);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeRawVarint32(bytes.length);
        if (this.buffer.remaining() < bytes.length) {
            throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
        this.buffer.put(bytes);
    }

    public void writeMessage(int fieldNumber, CopyableState<?> value) throws IOException {
        writeTag(fieldNumber, 2);
        writeRawVarint32(value.getSerializedSize());
        value.writeTo(this);
    }

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(fieldNumber << 3);
    }

    public static int computeRawVarint32Size(int value) {
        if ((value & (-1 << 7)) == 0) {
            return 1;
        }
        if ((value & (-1 << 14)) == 0) {
            return 2;
        }
        if ((value & (-1 << 21)) == 0) {
            return 3;
        }
        if ((value & (-1 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + (value >= 0 ? computeRawVarint32Size(value) : 10);
    }

    public static int computeStringSizeNoTag(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeRawVarint32Size(length) + length;
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
    }

    public static int computeMessageSize(int fieldNumber, CopyableState<?> value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }
}
