package garteto.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * Reads the protocol buffer wire format: tags, varints, fixed-width and length-delimited values.
 * A pushed limit (setLimit) ends the input early, as for an embedded message.
 */
public class CodedInputStream {
    public static final int RECURSION_LIMIT = 100;

    public final byte[] buffer;
    public final boolean immutable;
    public int pos;
    public final int limit;
    /** Absolute index in buffer where the current message ends. */
    public int currentLimit = Integer.MAX_VALUE;
    public int lastTag;
    public int recursionDepth;

    public CodedInputStream(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
        this.immutable = immutable;
    }

    /**
     * Takes in the whole stream, bufferSize bytes at a time.
     */
    public CodedInputStream(InputStream input, int bufferSize) throws IOException {
        this(readAll(input, bufferSize), true);
    }

    private CodedInputStream(byte[] bytes, boolean immutable) {
        this(bytes, 0, bytes.length, immutable);
    }

    public static byte[] readAll(InputStream input, int bufferSize) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[bufferSize];
        int n;
        while ((n = input.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }

    private int end() {
        return Math.min(this.limit, this.currentLimit);
    }

    public boolean isAtEnd() {
        return this.pos >= end();
    }

    /**
     * The next tag, or 0 at the end of the input or of the current limit.
     */
    public int readTag() throws IOException {
        if (isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        this.lastTag = readRawVarint32();
        if ((this.lastTag >>> 3) == 0) {
            throw InvalidProtocolBufferException.invalidTag();
        }
        return this.lastTag;
    }

    public int char_() throws IOException {
        return readTag();
    }

    public void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        if (this.lastTag != value) {
            throw InvalidProtocolBufferException.invalidEndTag();
        }
    }

    public void do__2(int value) throws InvalidProtocolBufferException {
        checkLastTagWas(value);
    }

    /**
     * Skips the field whose tag was just read; false when the tag ends a group.
     */
    public boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                int endTag;
                do {
                    endTag = readTag();
                } while (endTag != 0 && skipField(endTag));
                checkLastTagWas(((tag >>> 3) << 3) | 4);
                return true;
            case 4:
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    public boolean new_(int tag) throws IOException {
        return skipField(tag);
    }

    /**
     * Reads an embedded message: its length, then the message within that limit.
     */
    public <T> T readMessage(Parser<T> parser, ExtensionRegistryLite extensionRegistry) throws IOException {
        int length = readRawVarint32();
        if (this.recursionDepth >= RECURSION_LIMIT) {
            throw InvalidProtocolBufferException.recursionLimitExceeded();
        }
        int oldLimit = setLimit(length);
        this.recursionDepth++;
        T result = parser.parsePartialFrom(this, extensionRegistry);
        checkLastTagWas(0);
        this.recursionDepth--;
        this.currentLimit = oldLimit;
        return result;
    }

    public <T> T do__3(Parser<T> parser, ExtensionRegistryLite extensionRegistry) throws IOException {
        return readMessage(parser, extensionRegistry);
    }

    /**
     * Ends the input byteLimit bytes from here; returns the limit it replaces.
     */
    public int setLimit(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        int newLimit = this.pos + byteLimit;
        int oldLimit = this.currentLimit;
        if (newLimit > oldLimit) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        this.currentLimit = newLimit;
        return oldLimit;
    }

    public int if__3(int byteLimit) throws InvalidProtocolBufferException {
        return setLimit(byteLimit);
    }

    /**
     * A string field; invalid UTF-8 is replaced.
     */
    public String byte_() throws IOException {
        int size = readRawVarint32();
        String value = new String(this.buffer, this.pos, checkSize(size), StandardCharsets.UTF_8);
        this.pos += size;
        return value;
    }

    /**
     * A string field that must be valid UTF-8.
     */
    public String case_() throws IOException {
        int size = readRawVarint32();
        try {
            String value = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(this.buffer, this.pos, checkSize(size))).toString();
            this.pos += size;
            return value;
        } catch (CharacterCodingException e) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
    }

    public ByteSequence readBytes() throws IOException {
        int size = readRawVarint32();
        ByteSequence value = size == 0 ? ByteSequence.EMPTY : ByteSequence.copyFrom(this.buffer, this.pos, checkSize(size));
        this.pos += size;
        return value;
    }

    public ByteSequence do__4() throws IOException {
        return readBytes();
    }

    /**
     * An int32 field (a varint).
     */
    public int int_() throws IOException {
        return readRawVarint32();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public long new__2() throws IOException {
        return readInt64();
    }

    public int readFixed32() throws IOException {
        checkSize(4);
        int value = (this.buffer[this.pos] & 0xff) | (this.buffer[this.pos + 1] & 0xff) << 8
                | (this.buffer[this.pos + 2] & 0xff) << 16 | (this.buffer[this.pos + 3] & 0xff) << 24;
        this.pos += 4;
        return value;
    }

    public long readFixed64() throws IOException {
        long low = readFixed32() & 0xffffffffL;
        return low | ((long) readFixed32()) << 32;
    }

    public long if__2() throws IOException {
        return readFixed64();
    }

    public int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    /**
     * A varint of up to ten bytes, seven bits a byte, low bits first.
     */
    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (this.pos >= end()) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            byte b = this.buffer[this.pos++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw InvalidProtocolBufferException.malformedVarint();
    }

    public void skipRawBytes(int size) throws IOException {
        this.pos += checkSize(size);
    }

    /**
     * Checks that size more bytes are there to read.
     */
    private int checkSize(int size) throws InvalidProtocolBufferException {
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        if (size > end() - this.pos) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        return size;
    }
}
