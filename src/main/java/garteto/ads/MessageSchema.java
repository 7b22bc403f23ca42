/*
 * Parses, writes, merges, compares, hashes and sizes messages in the MessageSet wire layout, whose
 * payload sits in a message's unknown fields and, for extendable types, its extension FieldSet.
 * Each item is a group on field 1: tag 11 is 1 << 3 | 3 and opens it, tag 12 is 1 << 3 | 4 and
 * closes it. The group holds a varint type id on field 2 (tag 16) and payload bytes on field 3
 * (tag 26). Unknown items are stored in UnknownFields under typeId << 3 | 2, which writeTo and
 * computeSize turn back into type ids with >>> 3. mergeFromBytes reads a byte range and mergeFrom
 * reads a Reader, both into an existing message.
 */
package garteto.ads;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import garteto.measurement2.FieldJavaType;
import garteto.measurement2.InstallListener;
import garteto.measurement2.RequestException;
import garteto.measurement2.SchemaRegistry;
import garteto.measurement2.UnknownFields;

public final class MessageSchema<T> implements SerializableSchema<T> {

    /**
     * Creates, fills and assigns back the unknown-field builder in mergeFrom, and merges unknown
     * fields in mergeMessage.
     */
    public final FieldMerger<?, ?> schema;

    public final boolean hasExtensions;

    /**
     * Finds extensions by number against defaultInstance while parsing, and merges extension
     * fields in mergeMessage.
     */
    public final ExtensionSchema3<?> extensionSchema;

    public final SerializableMessage defaultInstance;

    public MessageSchema(
            FieldMerger<?, ?> schema,
            ExtensionSchema3<?> extensionSchema,
            SerializableMessage defaultInstance) {
        this.schema = schema;
        // Extension handling follows from the default instance's type. computeHash, mergeMessage,
        // isEqual and computeSize check this flag, while isInitialized, makeImmutable and
        // writeTo cast to MessageType unconditionally.
        this.hasExtensions = defaultInstance instanceof GeneratedMessage.MessageType;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final T newInstance() {
        return (T) (defaultInstance.getHeader().getUnknownFields());
    }

    @Override
    public final int computeHash(T message) {
        // Mirrors isEqual: unknown fields always count, and extensions are folded in as hash * 53
        // only when hasExtensions is set.
        int hashCode = ((GeneratedMessage) message).unknownFields.hashCode();
        if (hasExtensions) {
            hashCode = hashCode * 53 + ((GeneratedMessage.MessageType) message).extensions.hashCode();
        }
        return hashCode;
    }

    @Override
    public final void mergeMessage(T to, T from) {
        // Unknown items are merged for every message; extension fields only for extendable types.
        SchemaUtil.mergeUnknownFields(schema, to, from);
        if (hasExtensions) {
            SchemaUtil.mergeExtensionFields(extensionSchema, to, from);
        }
    }

    @Override
    public final boolean isInitialized(T message) {
        // Only extensions decide initialization; raw items in the unknown fields never make a
        // message uninitialized.
        FieldSet extensions = ((GeneratedMessage.MessageType) message).extensions;
        return extensions.isInitialized();
    }

    @Override
    public final boolean isEqual(T message, T other) {
        UnknownFields unknownFields = ((GeneratedMessage) message).unknownFields;
        // A mismatch in unknown fields returns false before extensions are looked at.
        if (!unknownFields.equals(((GeneratedMessage) other).unknownFields)) {
            return false;
        }
        if (hasExtensions) {
            FieldSet message1 = ((GeneratedMessage.MessageType) message).extensions;
            FieldSet other1 = ((GeneratedMessage.MessageType) other).extensions;
            return message1.equals(other1);
        }
        return true;
    }

    @Override
    public final void makeImmutable(T message) {
        ((GeneratedMessage) message).unknownFields.mutable = false;
        ((GeneratedMessage.MessageType) message).extensions.makeImmutable();
    }

    @Override
    public final void writeTo(T message, MessageWriter writer) throws IOException {
        // Extensions are written before the raw unknown items, each through writeField with its
        // field number.
        FieldSet extensions = ((GeneratedMessage.MessageType) message).extensions;
        Iterator<?> iterator = extensions.iterator();
        while (iterator.hasNext()) {
            Map.Entry<?, Object> next = (Map.Entry<?, Object>) iterator.next();
            Ordered ordered = (Ordered) next.getKey();
            // Only a singular message-typed extension whose isValid() is false can be written; any
            // other aborts with IllegalStateException after earlier items were already written.
            if (ordered.getType() != FieldJavaType.MESSAGE || ordered.isRepeated() || ordered.isValid()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            // Lazy values are written from their serialized bytes, so they are not parsed just to
            // be written again.
            if (next instanceof LazyFieldEntry) {
                LazyFieldState lazyField = (LazyFieldState) ((LazyFieldEntry) next).entry.getValue();
                ByteStringBase lazyValue = lazyField.toByteString();
                ((MessageWriter) writer).writeField(ordered.getNumber(), lazyValue);
            } else {
                ((MessageWriter) writer).writeField(ordered.getNumber(), next.getValue());
            }
        }
        UnknownFields unknownFields = ((GeneratedMessage) message).unknownFields;
        MessageWriter outputWriter = (MessageWriter) writer;
        for (int i = 0; i < unknownFields.count; i++) {
            // Stored tags are typeId << 3 | 2, so >>> 3 restores the type id: type id 5 sits under
            // tag 42 and is written as 5.
            outputWriter.writeField(unknownFields.tags[i] >>> 3, unknownFields.objects[i]);
        }
    }

    @Override
    public final void mergeFromBytes(T message, byte[] data, int position, int limit, RequestException decoder)
            throws IOException {
        GeneratedMessage generatedMessage = (GeneratedMessage) message;
        UnknownFields unknownFields = generatedMessage.unknownFields;
        // The shared default UnknownFields must not receive items, so a fresh instance is
        // installed before decoding.
        if (unknownFields == UnknownFields.DEFAULT_INSTANCE) {
            unknownFields = UnknownFields.newInstance();
            generatedMessage.unknownFields = unknownFields;
        }
        ((GeneratedMessage.MessageType) message).ensureExtensionsAreMutable();
        InstallListener.Extension extension = null;
        while (position < limit) {
            position = AdLog.decodeVarint32(data, position, decoder);
            int tag = decoder.int1;
            // Any tag other than an item start is handled on its own: length-delimited fields are
            // checked against the extension registry and otherwise kept as unknown fields.
            if (tag != 11) {
                if ((tag & 7) == 2) {
                    extension =
                            (InstallListener.Extension)
                                    extensionSchema.findExtensionByNumber(
                                            (ExtensionRegistry) decoder.extensionRegistry,
                                            defaultInstance,
                                            tag >>> 3);
                    if (extension != null) {
                        SchemaRegistry registry = SchemaRegistry.INSTANCE;
                        throw new NoSuchMethodError();
                    }
                    position =
                            AdLog.decodeUnknownField(
                                    tag, data, position, limit, unknownFields, decoder);
                    continue;
                }
                // Other wire types are skipped and not kept.
                position = AdLog.skipField(tag, data, position, limit, decoder);
                continue;
            }
            // Reset per item, since the type id and the payload may arrive in either order inside
            // the group.
            int typeId = 0;
            ByteStringBase rawBytes = null;
            // Decode messageSet item.
            while (position < limit) {
                position = AdLog.decodeVarint32(data, position, decoder);
                int typeIdTag = decoder.int1;
                int type = typeIdTag >>> 3;
                int messageSetType = typeIdTag & 7;
                // Field 2 as a varint carries the type id and field 3 length-delimited carries the
                // payload. A field 2 or 3 with any other wire type falls through to the end-tag
                // check and is skipped like any other field.
                if (type != 2) {
                    if (type == 3) {
                        if (extension != null) {
                            SchemaRegistry registry = SchemaRegistry.INSTANCE;
                            throw new NoSuchMethodError();
                        }
                        if (messageSetType == 2) {
                            position = AdLog.decodeBytes(data, position, decoder);
                            rawBytes = (ByteStringBase) decoder.object1;
                            continue;
                        }
                    }
                } else if (messageSetType == 0) {
                    position = AdLog.decodeVarint32(data, position, decoder);
                    typeId = decoder.int1;
                    extension =
                            (InstallListener.Extension)
                                    extensionSchema.findExtensionByNumber(
                                            (ExtensionRegistry) decoder.extensionRegistry,
                                            defaultInstance,
                                            typeId);
                    continue;
                }
                // End group tag of the item.
                if (typeIdTag == 12) {
                    break;
                }
                position = AdLog.skipField(typeIdTag, data, position, limit, decoder);
            }
            // An item without payload is dropped. One without a type id is stored as type id 0,
            // under tag 2, and type id 7 goes in under tag 58.
            if (rawBytes != null) {
                unknownFields.storeField(typeId << 3 | 2, rawBytes);
            }
        }
        // Fields must end exactly at limit; a last field running past it leaves position beyond
        // limit and throws truncatedMessage.
        if (position != limit) {
            throw AdLog.truncatedMessage();
        }
    }

    @Override
    public final void mergeFrom(T message, Reader reader, ExtensionLookup extensionRegistry)
            throws IOException {
        FieldMerger<?, ?> schema = this.schema;
        ExtensionSchema3<?> extensionSchema = this.extensionSchema;
        // The builder collects unknown items, and the finally block assigns it back even when
        // reading throws, so items read before a failure stay on the message.
        Object builder = schema.newBuilderFrom(message);
        extensionSchema.getExtensions(message);
        try {
            boolean keepReading;
            do {
                // A field number of Integer.MAX_VALUE marks end of input; returning still runs the
                // finally block.
                if (reader.getFieldNumber() == Integer.MAX_VALUE) {
                    return;
                }
                int wiretypeTag = reader.tag;
                if (wiretypeTag == 11) {
                    // Decode messageSet item.
                    int number = 0;
                    Object extension = null;
                    ByteStringBase rawMessage = null;
                    while (reader.getFieldNumber() != Integer.MAX_VALUE) {
                        int itemTag = reader.tag;
                        // Tag 16 is field 2 as a varint, the type id; tag 26 is field 3
                        // length-delimited, the payload.
                        if (itemTag == 16) {
                            number = reader.readInt32();
                            extension = extensionSchema.findExtensionByNumber(extensionRegistry, defaultInstance, number);
                            continue;
                        }
                        if (itemTag == 26) {
                            if (extension != null) {
                                InstallListener.Extension found = (InstallListener.Extension) extension;
                                throw new NoSuchMethodError();
                            }
                            rawMessage = reader.readBytes();
                            continue;
                        }
                        // A false result from skipField ends the inner loop, and the end-tag check
                        // below decides whether the item closed properly.
                        if (!reader.skipField()) {
                            break;
                        }
                    }
                    // The item must close on tag 12, the end-group tag of field 1.
                    if (reader.tag != 12) {
                        throw AdLog.invalidEndTag();
                    }
                    // Only items with a payload are added, under number, which stays 0 if no type
                    // id was read.
                    if (rawMessage != null) {
                        if (extension != null) {
                            InstallListener.Extension found = (InstallListener.Extension) extension;
                            throw new NoSuchMethodError();
                        }
                        ((FieldMerger) schema).addField(builder, number, rawMessage);
                    }
                    keepReading = true;
                } else if ((wiretypeTag & 7) == 2) {
                    // Other length-delimited fields go to the schema's own mergeFrom, whose result
                    // decides whether reading continues.
                    Object extension =
                            extensionSchema.findExtensionByNumber(
                                    extensionRegistry, defaultInstance, wiretypeTag >>> 3);
                    if (extension != null) {
                        InstallListener.Extension found = (InstallListener.Extension) extension;
                        throw new NoSuchMethodError();
                    }
                    keepReading = ((FieldMerger) schema).mergeFrom(builder, reader);
                } else {
                    // Remaining wire types are skipped, and a false result from skipField ends the
                    // outer loop.
                    keepReading = reader.skipField();
                }
            } while (keepReading);
        } finally {
            ((FieldMerger) schema).assignField(message, builder);
        }
    }

    @Override
    public final int computeSize(T message) {
        UnknownFields unknownFields = ((GeneratedMessage) message).unknownFields;
        // A value of -1 marks the size as not yet computed; the sum over unknown items is then
        // cached on the UnknownFields and reused.
        int size = unknownFields.memoizedSize;
        if (size == -1) {
            size = 0;
            for (int j = 0; j < unknownFields.count; j++) {
                int typeId = unknownFields.tags[j] >>> 3;
                ByteStringBase bytes = (ByteStringBase) unknownFields.objects[j];
                // Each unknown item costs the field-1 tag twice for group start and end, plus the
                // type id as a uint32 on field 2 and the payload as bytes on field 3.
                int tagsSize = CodedOutput.computeTagSize(1) << 1;
                int typeIdSize = CodedOutput.computeUInt32Size(2, typeId) + tagsSize;
                size += CodedOutput.computeBytesSize(3, bytes) + typeIdSize;
            }
            unknownFields.memoizedSize = size;
        }
        int totalSize = size;
        // Extension sizes are not cached. They are summed over both the array entries and the
        // overflow entries of the field map, each sized as a MessageSet item.
        if (hasExtensions) {
            FieldSet extensions = ((GeneratedMessage.MessageType) message).extensions;
            int extensionsSize = 0;
            for (int i = 0; i < extensions.fields.arrayLength(); i++) {
                extensionsSize += FieldSet.getMessageSetSerializedSize(extensions.fields.getArrayEntry(i));
            }
            for (Iterator iterator = extensions.fields.getOverflowEntries().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                extensionsSize += FieldSet.getMessageSetSerializedSize(entry);
            }
            totalSize += extensionsSize;
        }
        return totalSize;
    }
}
