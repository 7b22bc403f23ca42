package garteto.ads;

import java.io.IOException;

import garteto.measurement2.ByteBlock;
import garteto.measurement2.UnknownFields;

/**
 * Writes the wire format of the SDK's messages: the protobuf runtime's writer.
 */
public class CodedOutput extends garteto.protobuf.CodedOutputStream {
    public CodedOutput(byte[] buffer) {
        super(buffer);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeUInt64Size(fieldNumber, value & 0xffffffffL);
    }

    public static int computeBytesSize(int fieldNumber, ByteStringBase value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value.size()) + value.size();
    }

    /**
     * Writes kept unknown fields back as they were read: each value by its tag's wire type.
     */
    public final void writeUnknownFields(UnknownFields fields) throws IOException {
        for (int i = 0; i < fields.count; i++) {
            int fieldNumber = fields.tags[i] >>> 3;
            Object value = fields.objects[i];
            switch (fields.tags[i] & 7) {
                case 0:
                    writeUInt64(fieldNumber, (Long) value);
                    break;
                case 1:
                    writeFixed64(fieldNumber, (Long) value);
                    break;
                case 2:
                    writeByteArray(fieldNumber, ((ByteBlock) value).bytes);
                    break;
                case 3:
                    writeTag(fieldNumber, 3);
                    writeUnknownFields((UnknownFields) value);
                    writeTag(fieldNumber, 4);
                    break;
                default:
                    writeFixed32(fieldNumber, (Integer) value);
                    break;
            }
        }
    }

    public static int computeUnknownFieldsSize(UnknownFields fields) {
        int size = 0;
        for (int i = 0; i < fields.count; i++) {
            int fieldNumber = fields.tags[i] >>> 3;
            Object value = fields.objects[i];
            switch (fields.tags[i] & 7) {
                case 0:
                    size += computeUInt64Size(fieldNumber, (Long) value);
                    break;
                case 1:
                    size += computeFixed64Size(fieldNumber);
                    break;
                case 2:
                    int length = ((ByteBlock) value).size();
                    size += computeTagSize(fieldNumber) + computeRawVarint64Size(length) + length;
                    break;
                case 3:
                    size += 2 * computeTagSize(fieldNumber) + computeUnknownFieldsSize((UnknownFields) value);
                    break;
                default:
                    size += computeFixed32Size(fieldNumber);
                    break;
            }
        }
        return size;
    }
}
