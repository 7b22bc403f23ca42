/*
 * Holds three optional int32 fields, numbered 1 to 3, and serializes them. writeTo emits each
 * non-null field before the superclass's fields, and computeSize adds each set field's encoded
 * size to the superclass size. A null field is left out of both the bytes and the size.
 */
package garteto.ads;

import java.io.IOException;

public final class ProtobufMessage extends CopyableState<ProtobufMessage> {
    public Integer firstSequence = null;
    public Integer recoveryGeneration = null;
    public Integer salt = null;

    public ProtobufMessage() {
        this.fields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedSize output) throws IOException {
        if (this.firstSequence != null) {
            output.writeInt32(1, this.firstSequence.intValue());
        }
        if (this.recoveryGeneration != null) {
            output.writeInt32(2, this.recoveryGeneration.intValue());
        }
        if (this.salt != null) {
            output.writeInt32(3, this.salt.intValue());
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSize() {
        // The superclass size is computed and added.
        int size = super.computeSize();
        if (this.firstSequence != null) {
            size += CodedSize.computeInt32Size(1, this.firstSequence.intValue());
        }
        if (this.recoveryGeneration != null) {
            size += CodedSize.computeInt32Size(2, this.recoveryGeneration.intValue());
        }
        if (this.salt != null) {
            // Returning early when salt is set gives the same total as adding it and falling
            // through.
            return size + CodedSize.computeInt32Size(3, this.salt.intValue());
        }
        return size;
    }
}
