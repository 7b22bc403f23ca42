package garteto.ads;

import java.io.IOException;

/**
 * Keeps the fields of a message that its type does not know. T is the kept fields' type, B the
 * one they are collected in while a message is read.
 */
public abstract class FieldMerger<T, B> {
    /** Adds a length-delimited field to the builder. */
    public abstract void addField(Object builder, int number, ByteStringBase value);

    /** Stores the collected fields into the message. */
    public abstract void assignField(Object message, Object builder);

    /** Whether unknown fields are dropped while reading. */
    public abstract boolean tryParse(Reader reader);

    public abstract Object newBuilder();

    /** The builder of the message's unknown fields, made when it has none yet. */
    public abstract Object newBuilderFrom(Object message);

    /**
     * Keeps the field the reader stands on when it is length-delimited, else skips it. False when
     * the tag ends a group.
     */
    public final boolean mergeFrom(Object builder, Reader reader) throws IOException {
        int wireType = reader.tag & 7;
        if (wireType == 2) {
            addField(builder, reader.tag >>> 3, reader.readBytes());
            return true;
        }
        if (wireType == 4) {
            return false;
        }
        return reader.skipField();
    }
}
