package garteto.protobuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the protocol buffer wire format into a byte array of the message's size.
 */
public class CodedOutputStream {
    public final byte[] buffer;
    public int position;

    public CodedOutputStream(byte[] buffer) {
        this.buffer = buffer;
    }

    /**
     * The space was not enough for what was written.
     */
    public static final class OutOfSpaceException extends IOException {
        public OutOfSpaceException() {
            super("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeRawVarint64((fieldNumber << 3) | wireType);
    }

    /**
     * A negative int32 is written sign-extended, as ten bytes.
     */
    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        writeRawLittleEndian(value, 4);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        writeRawLittleEndian(value, 8);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        writeByteArray(fieldNumber, value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeBytes(int fieldNumber, ByteSequence value) throws IOException {
        writeByteArray(fieldNumber, value.toByteArray());
    }

    public void writeByteArray(int fieldNumber, byte[] value) throws IOException {
        writeTag(fieldNumber, 2);
        writeRawVarint64(value.length);
        if (this.buffer.length - this.position < value.length) {
            throw new OutOfSpaceException();
        }
        System.arraycopy(value, 0, this.buffer, this.position, value.length);
        this.position += value.length;
    }

    public void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    private void writeRawLittleEndian(long value, int size) throws IOException {
        for (int i = 0; i < size; i++) {
            writeRawByte((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    private void writeRawByte(int value) throws IOException {
        if (this.position == this.buffer.length) {
            throw new OutOfSpaceException();
        }
        this.buffer[this.position++] = (byte) value;
    }

    /**
     * Checks that the message filled the array exactly.
     */
    public void checkNoSpaceLeft() {
        if (this.position != this.buffer.length) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint64Size(fieldNumber << 3);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    public static int computeFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeFixed64Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeStringSize(int fieldNumber, String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeTagSize(fieldNumber) + computeRawVarint64Size(length) + length;
    }

    public static int computeBytesSize(int fieldNumber, ByteSequence value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value.size()) + value.size();
    }
}
