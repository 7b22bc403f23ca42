package garteto.ads;

import java.io.IOException;

/**
 * Reads a message's fields one after another from coded input. tag holds the tag of the field
 * being read.
 */
public final class Reader {
    public final CodedInput input;
    public int tag;

    public Reader(CodedInput input) {
        this.input = input;
    }

    /**
     * Reads the next tag and gives its field number, or Integer.MAX_VALUE at the end of the input.
     */
    public final int getFieldNumber() throws IOException {
        this.tag = this.input.readTag();
        if (this.tag == 0) {
            return Integer.MAX_VALUE;
        }
        return this.tag >>> 3;
    }

    public final int readInt32() throws IOException {
        return this.input.int_();
    }

    public final ByteStringBase readBytes() throws IOException {
        return ByteStringBase.copyFrom(this.input.readBytes().toByteArray());
    }

    /**
     * Skips the current field; false at the end of the input or when the tag ends a group.
     */
    public final boolean skipField() throws IOException {
        if (this.input.isAtEnd() || this.tag == 0) {
            return false;
        }
        return this.input.skipField(this.tag);
    }
}
