package garteto.ads;

import java.io.IOException;

/**
 * Base of the small hand-written messages: the unknown fields a message carries and its cached
 * serialized size. Subclasses write and size their own fields, then call up for the unknown ones.
 */
public abstract class CopyableState<M extends CopyableState<M>> extends LazyFieldValue {
    /** Unknown fields kept from parsing; null when there are none. */
    public FieldArray fields;
    /** -1 until the size has been computed. */
    public int cachedSize = -1;

    /** Size of the unknown fields. */
    public int computeSize() {
        int size = 0;
        if (this.fields != null) {
            for (int i = 0; i < this.fields.size; i++) {
                size += this.fields.values[i].size();
            }
        }
        return size;
    }

    /** Computes the size and caches it. */
    public int getSerializedSize() {
        int size = computeSize();
        this.cachedSize = size;
        return size;
    }

    /** Writes the unknown fields. */
    public void writeTo(CodedSize output) throws IOException {
        if (this.fields != null) {
            for (int i = 0; i < this.fields.size; i++) {
                this.fields.values[i].checkEmpty();
            }
        }
    }
}
