/*
 * Serializes a message with three optional fields, a nested message under field 1, a string under
 * field 2 and raw bytes under field 3, skipping any that is null. getSerializedSize must count
 * exactly what writeTo emits, so both test the same conditions and both add the superclass's part.
 */
package garteto.ads;

import java.io.IOException;

public final class HeaderMessage extends CopyableState<HeaderMessage> {

    public Header subMessage = null;
    public String name = null;
    public byte[] data = null;

    public HeaderMessage() {
        fields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedSize output) throws IOException {
        if (subMessage != null && subMessage != null) {
            output.writeMessage(1, subMessage.value);
        }
        if (name != null) {
            output.writeString(2, name);
        }
        if (data != null) {
            // length-delimited bytes field
            output.writeTag(3, 2);
            output.writeRawVarint32(data.length);
            int length = data.length;
            // Checked before the put so a short buffer raises OutOfSpaceException carrying the
            // buffer's position and limit, rather than ByteBuffer's own overflow error.
            if (output.buffer.remaining() < length) {
                throw new OutOfSpaceException(output.buffer.position(), output.buffer.limit());
            }
            output.buffer.put(data, 0, length);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int length = super.getSerializedSize();
        if (subMessage != null && subMessage != null) {
            length += CodedSize.computeMessageSize(1, subMessage.value);
        }
        if (name != null) {
            length += CodedSize.computeStringSize(2, name);
        }
        // Tag, varint length and the raw bytes: 5 bytes of data give 1 + 1 + 5 = 7.
        if (data != null) {
            int size = CodedSize.computeTagSize(3);
            size += CodedSize.computeRawVarint32Size(data.length);
            length = length + size + data.length;
        }
        return length;
    }

}
