/*
 * Schema for MessageSet-style messages, whose content is a run of item groups, each pairing a type
 * id with a message payload. It works only on two parts of a message, the unknown-field store and,
 * when the default message is Extendable, the extension set. Unknown items are held as raw bytes
 * under a tag built from the type id with wire type 2; mergeFrom produces entries in that form,
 * and getSerializedSize and writeTo turn each one back into an item group.
 */
package garteto.measurement2;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import garteto.ads.AdLog;

public final class MessageSchema<T> implements MessageCodec<T> {
    public final UnknownFieldSchema<?, ?> unknownFieldSchema;
    public final boolean hasExtensions;
    public final ExtensionSchema<?> extensionSchema;
    public final ProtoMessage messageInfo;

    public MessageSchema(UnknownFieldSchema<?, ?> unknownFieldSchema, ExtensionSchema<?> extensionSchema, ProtoMessage messageInfo) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.hasExtensions = messageInfo instanceof InstallListener.Extendable;
        this.extensionSchema = extensionSchema;
        this.messageInfo = messageInfo;
    }

    @Override
    public final T newInstance() {
        return (T) ((InstallListener.Builder) this.messageInfo.newBuilder()).build();
    }

    @Override
    public final void merge(T t, T t2) {
        SchemaUtil.mergeUnknownFields(this.unknownFieldSchema, t, t2);
        if (this.hasExtensions) {
            SchemaUtil.mergeExtensions(this.extensionSchema, t, t2);
        }
    }

    @Override
    public final boolean isInitialized(T t) {
        return ((InstallListener.Extendable) t).extensions.isInitialized();
    }

    @Override
    public final void makeImmutable(T t) {
        ((InstallListener) t).unknownFields.mutable = false;
        ((InstallListener.Extendable) t).extensions.makeImmutable();
    }

    @Override
    public final int getSerializedSize(T t) {
        UnknownFields unknownFields = ((InstallListener) t).unknownFields;
        // A memoizedSize of -1 means not yet computed; once computed it is stored so later calls
        // reuse it.
        int i = unknownFields.memoizedSize;
        if (i == -1) {
            i = 0;
            for (int i3 = 0; i3 < unknownFields.count; i3++) {
                // A stored tag keeps the type id above the three wire-type bits, e.g. tag 42 gives
                // type id 42 >>> 3 = 5.
                int fieldNumber = unknownFields.tags[i3] >>> 3;
                ByteBlock bytes = (ByteBlock) unknownFields.objects[i3];
                // Each MessageSet item: start and end group tags, the type id and the message bytes.
                int groupTagsSize = CodedOutput.computeTagSize(1) << 1;
                int typeIdSize = CodedOutput.computeUInt32Size(2, fieldNumber) + groupTagsSize;
                // Field 1 brackets the group, field 2 carries the type id as a varint and field 3
                // the payload bytes.
                i += CodedOutput.computeBytesSize(3, bytes) + typeIdSize;
            }
            unknownFields.memoizedSize = i;
        }
        // Extension items are summed afresh on each call, over both the array entries and the
        // overflow entries of the field map, and are not memoized.
        if (this.hasExtensions) {
            ExtensionSet extensions = ((InstallListener.Extendable) t).extensions;
            int i2 = 0;
            for (int i3 = 0; i3 < extensions.fields.getNumArrayEntries(); i3++) {
                i2 += ExtensionSet.messageSetItemSize(extensions.fields.getArrayEntryAt(i3));
            }
            for (Object entry : extensions.fields.getOverflowEntries()) {
                i2 += ExtensionSet.messageSetItemSize((Map.Entry) entry);
            }
            i += i2;
        }
        return i;
    }

    @Override
    public final boolean isEqual(T t, T t2) {
        if (!((InstallListener) t).unknownFields.equals(((InstallListener) t2).unknownFields)) {
            return false;
        }
        if (this.hasExtensions) {
            return ((InstallListener.Extendable) t).extensions.equals(((InstallListener.Extendable) t2).extensions);
        }
        return true;
    }

    @Override
    public final int hashCodeOf(T t) {
        int hashCode = ((InstallListener) t).unknownFields.hashCode();
        if (!this.hasExtensions) {
            return hashCode;
        }
        // Without extensions the hash is the unknown-field hash alone; with them, e.g. hashes 7
        // and 3 give 7 * 53 + 3 = 374.
        return (hashCode * 53) + ((InstallListener.Extendable) t).extensions.hashCode();
    }

    @Override
    public final void writeTo(T t, FieldWriter fieldWriter) throws IOException {
        // Extension items are written before the stored unknown items, each as one MessageSet item
        // under its descriptor's number.
        Iterator iterator = ((InstallListener.Extendable) t).extensions.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ExtensionDescriptor descriptor = (ExtensionDescriptor) entry.getKey();
            // Only a singular, unpacked message extension can be a MessageSet item; anything else
            // aborts the write with IllegalStateException.
            if (descriptor.getJavaType() != FieldJavaType.MESSAGE || descriptor.isRepeated() || descriptor.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            } else if (entry instanceof LazyFieldEntry) {
                StreamFieldWriter writer = (StreamFieldWriter) fieldWriter;
                writer.writeMessageSetItem(descriptor.getNumber(), ((LazyField) ((LazyFieldEntry) entry).entry.getValue()).toBytes());
            } else {
                ((StreamFieldWriter) fieldWriter).writeMessageSetItem(descriptor.getNumber(), entry.getValue());
            }
        }
        UnknownFields unknownFields = ((InstallListener) t).unknownFields;
        StreamFieldWriter writer = (StreamFieldWriter) fieldWriter;
        for (int i = 0; i < unknownFields.count; i++) {
            writer.writeMessageSetItem(unknownFields.tags[i] >>> 3, unknownFields.objects[i]);
        }
    }

    @Override
    public final void mergeFrom(T t, byte[] bytes, int position, int limit, RequestException registers) throws IOException {
        InstallListener message = (InstallListener) t;
        UnknownFields unknownFields = message.unknownFields;
        // The shared DEFAULT_INSTANCE store must not be written into, so the message gets its own
        // fresh store first.
        if (unknownFields == UnknownFields.DEFAULT_INSTANCE) {
            unknownFields = UnknownFields.newInstance();
            message.unknownFields = unknownFields;
        }
        ((InstallListener.Extendable) t).ensureExtensionsAreMutable();
        InstallListener.Extension extension = null;
        while (position < limit) {
            position = AdLog.decodeVarint32(bytes, position, registers);
            int tag = registers.int1;
            // Tag 11 starts a MessageSet item group, tag 12 ends it.
            if (tag != 11) {
                // Outside an item group, length-delimited fields (wire type 2) with no registered
                // extension are kept as unknown fields; all other wire types are skipped.
                if ((tag & 7) == 2) {
                    ExtensionRegistry registry = registers.extensionRegistry;
                    int fieldNumber = tag >>> 3;
                    extension = registry.extensionsByNumber.get(new ExtensionRegistry.Key(this.messageInfo, fieldNumber));
                    if (extension != null) {
                        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                        throw new NoSuchMethodError();
                    }
                    position = AdLog.decodeUnknownField(tag, bytes, position, limit, unknownFields, registers);
                    continue;
                }
                position = AdLog.skipField(tag, bytes, position, limit, registers);
                continue;
            }
            // Tag 11 is 1 << 3 | 3, a start-group for field 1, and its matching end is 1 << 3 | 4
            // = 12. A group that carries no type id leaves typeId at 0.
            int typeId = 0;
            ByteBlock rawBytes = null;
            while (position < limit) {
                position = AdLog.decodeVarint32(bytes, position, registers);
                int itemTag = registers.int1;
                int fieldNumber = itemTag >>> 3;
                int wireType = itemTag & 7;
                // Field 3 with wire type 2 supplies the payload; field 2 with wire type 0 supplies
                // the type id and looks up its extension.
                if (fieldNumber != 2) {
                    if (fieldNumber == 3) {
                        if (extension != null) {
                            SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                            throw new NoSuchMethodError();
                        }
                        if (wireType == 2) {
                            position = AdLog.decodeBytes(bytes, position, registers);
                            rawBytes = (ByteBlock) registers.object1;
                            continue;
                        }
                    }
                } else if (wireType == 0) {
                    position = AdLog.decodeVarint32(bytes, position, registers);
                    typeId = registers.int1;
                    ExtensionRegistry registry = registers.extensionRegistry;
                    extension = registry.extensionsByNumber.get(new ExtensionRegistry.Key(this.messageInfo, typeId));
                    continue;
                }
                // Any field other than a well-formed type id or payload is either the end tag or
                // skipped, so unknown content inside a group is tolerated.
                if (itemTag == 12) {
                    break;
                }
                position = AdLog.skipField(itemTag, bytes, position, limit, registers);
            }
            // A group without a payload stores nothing; with one, e.g. type id 5, the bytes go in
            // under tag 5 << 3 | 2 = 42, a length-delimited field 5.
            if (rawBytes != null) {
                unknownFields.storeField(typeId << 3 | 2, rawBytes);
            }
        }
        // Each decoder returns the offset just past what it read, so ending anywhere but exactly
        // at limit means the input was malformed.
        if (position != limit) {
            throw InvalidDataException.parseFailure();
        }
    }
}
