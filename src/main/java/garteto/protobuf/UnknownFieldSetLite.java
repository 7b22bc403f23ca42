package garteto.protobuf;

import java.io.IOException;
import java.util.Arrays;

/**
 * The fields of a message its type does not know, kept in order with their tags so they are written
 * back unchanged.
 */
public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    public int memoizedSerializedSize = -1;
    public boolean isMutable;

    public UnknownFieldSetLite(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSetLite newInstance() {
        return new UnknownFieldSetLite(0, new int[8], new Object[8], true);
    }

    /**
     * The fields of first followed by those of second.
     */
    public static UnknownFieldSetLite mutableCopyOf(UnknownFieldSetLite first, UnknownFieldSetLite second) {
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, count);
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        return new UnknownFieldSetLite(count, tags, objects, true);
    }

    public void makeImmutable() {
        this.isMutable = false;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    output.writeUInt64(fieldNumber, (Long) this.objects[i]);
                    break;
                case 1:
                    output.writeFixed64(fieldNumber, (Long) this.objects[i]);
                    break;
                case 2:
                    output.writeBytes(fieldNumber, (ByteSequence) this.objects[i]);
                    break;
                case 3:
                    output.writeTag(fieldNumber, 3);
                    ((UnknownFieldSetLite) this.objects[i]).writeTo(output);
                    output.writeTag(fieldNumber, 4);
                    break;
                case 5:
                    output.writeFixed32(fieldNumber, (Integer) this.objects[i]);
                    break;
                default:
                    throw InvalidProtocolBufferException.invalidWireType();
            }
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    size += CodedOutputStream.computeUInt64Size(fieldNumber, (Long) this.objects[i]);
                    break;
                case 1:
                    size += CodedOutputStream.computeFixed64Size(fieldNumber);
                    break;
                case 2:
                    size += CodedOutputStream.computeBytesSize(fieldNumber, (ByteSequence) this.objects[i]);
                    break;
                case 3:
                    size += CodedOutputStream.computeTagSize(fieldNumber) * 2 + ((UnknownFieldSetLite) this.objects[i]).getSerializedSize();
                    break;
                case 5:
                    size += CodedOutputStream.computeFixed32Size(fieldNumber);
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public void storeField(int tag, Object value) {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
        if (this.count == this.tags.length) {
            int length = this.count < 4 ? 8 : this.count << 1;
            this.tags = Arrays.copyOf(this.tags, length);
            this.objects = Arrays.copyOf(this.objects, length);
        }
        this.tags[this.count] = tag;
        this.objects[this.count] = value;
        this.count++;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Reads the field whose tag was just read and keeps it; false when the tag ends a group.
     */
    public boolean mergeFieldFrom(int tag, CodedInputStream input) throws IOException {
        switch (tag & 7) {
            case 0:
                storeField(tag, input.readInt64());
                return true;
            case 1:
                storeField(tag, input.readFixed64());
                return true;
            case 2:
                storeField(tag, input.readBytes());
                return true;
            case 3:
                UnknownFieldSetLite group = newInstance();
                int groupTag;
                do {
                    groupTag = input.readTag();
                } while (groupTag != 0 && group.mergeFieldFrom(groupTag, input));
                input.checkLastTagWas(((tag >>> 3) << 3) | 4);
                storeField(tag, group);
                return true;
            case 4:
                return false;
            case 5:
                storeField(tag, input.readFixed32());
                return true;
            default:
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite fields = (UnknownFieldSetLite) other;
        return this.count == fields.count
                && Arrays.equals(Arrays.copyOf(this.tags, this.count), Arrays.copyOf(fields.tags, fields.count))
                && Arrays.deepEquals(Arrays.copyOf(this.objects, this.count), Arrays.copyOf(fields.objects, fields.count));
    }

    @Override
    public int hashCode() {
        return ((527 + this.count) * 31 + Arrays.hashCode(Arrays.copyOf(this.tags, this.count))) * 31
                + Arrays.deepHashCode(Arrays.copyOf(this.objects, this.count));
    }
}
