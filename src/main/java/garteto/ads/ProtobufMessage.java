package garteto.ads;

import java.io.IOException;

/**
 * Three optional int32 fields. A null field is not written and adds nothing to the size.
 */
public final class ProtobufMessage extends ExtensibleMessage<ProtobufMessage> {
    public Integer firstSequence = null;
    public Integer recoveryGeneration = null;
    public Integer salt = null;

    public ProtobufMessage() {
        this.unknownFields = null;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedWriter output) throws IOException {
        // Field numbers 1 to 3 are the wire tags. Changing them breaks readers of data already
        // written.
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
    public final int computeSerializedSize() {
        // The superclass size is computed but not added.
        super.computeSerializedSize();
        int size = 0;
        if (this.firstSequence != null) {
            size += CodedWriter.computeInt32Size(1, this.firstSequence.intValue());
        }
        if (this.recoveryGeneration != null) {
            size += CodedWriter.computeInt32Size(2, this.recoveryGeneration.intValue());
        }
        if (this.salt != null) {
            return size + CodedWriter.computeInt32Size(3, this.salt.intValue());
        }
        return size;
    }
}
