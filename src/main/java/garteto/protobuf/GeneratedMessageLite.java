package garteto.protobuf;

import java.io.IOException;

/**
 * Base of the generated lite messages. Each message type answers the operations of
 * {@link MethodToInvoke} in dynamicMethod: it creates instances and builders, visits its fields
 * against another message's and reads itself from a {@link CodedInputStream}.
 */
public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>>
        extends BaseMessage {
    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.DEFAULT_INSTANCE;
    public int memoizedSerializedSize = -1;
    public int memoizedHashCode;

    /**
     * What dynamicMethod is asked to do.
     */
    public enum MethodToInvoke {
        IS_INITIALIZED,
        VISIT,
        MERGE_FROM_STREAM,
        MAKE_IMMUTABLE,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    public abstract Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1);

    public final Object dynamicMethod(MethodToInvoke method) {
        return dynamicMethod(method, null, null);
    }

    public final Parser<MessageType> getParserForType() {
        return (Parser<MessageType>) dynamicMethod(MethodToInvoke.GET_PARSER);
    }

    @Override
    public final MessageType getDefaultInstanceForType() {
        return (MessageType) dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE);
    }

    @Override
    public final boolean isInitialized() {
        return dynamicMethod(MethodToInvoke.IS_INITIALIZED, Boolean.TRUE, null) != null;
    }

    public final BuilderType toBuilder() {
        BuilderType builder = (BuilderType) dynamicMethod(MethodToInvoke.NEW_BUILDER);
        builder.mergeFrom((MessageType) this);
        return builder;
    }

    /**
     * Freezes the message: its lists and unknown fields refuse changes from now on.
     */
    public void makeImmutable() {
        dynamicMethod(MethodToInvoke.MAKE_IMMUTABLE);
        this.unknownFields.makeImmutable();
    }

    /**
     * Keeps a field of a number this type does not know; false when the tag ends a group.
     */
    public boolean parseUnknownField(int tag, CodedInputStream input) throws IOException {
        if ((tag & 7) == 4) {
            return false;
        }
        if (this.unknownFields == UnknownFieldSetLite.DEFAULT_INSTANCE) {
            this.unknownFields = UnknownFieldSetLite.newInstance();
        }
        return this.unknownFields.mergeFieldFrom(tag, input);
    }

    final void visit(Visitor visitor, MessageType other) {
        dynamicMethod(MethodToInvoke.VISIT, visitor, other);
        this.unknownFields = visitor.visitUnknownFields(this.unknownFields, other.unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!getDefaultInstanceForType().getClass().isInstance(other)) {
            return false;
        }
        try {
            visit(EqualsVisitor.INSTANCE, (MessageType) other);
        } catch (NotEqualsException e) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (this.memoizedHashCode == 0) {
            HashCodeVisitor visitor = new HashCodeVisitor();
            visit(visitor, (MessageType) this);
            this.memoizedHashCode = visitor.hashCode;
        }
        return this.memoizedHashCode;
    }

    public static <E> Internal.ProtobufList<E> mutableCopy(Internal.ProtobufList<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? AbstractProtobufList.DEFAULT_CAPACITY : size * 2);
    }

    /**
     * Reads one message of defaultInstance's type; a failure inside dynamicMethod comes out as
     * the InvalidProtocolBufferException it wraps.
     */
    public static <T extends GeneratedMessageLite<T, ?>> T parsePartialFrom(T defaultInstance, CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        T result = (T) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
        try {
            result.dynamicMethod(MethodToInvoke.MERGE_FROM_STREAM, input, extensionRegistry);
            result.makeImmutable();
        } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw e;
        }
        return result;
    }

    public static <T extends GeneratedMessageLite<T, ?>> T checkMessageInitialized(T message) throws InvalidProtocolBufferException {
        if (message != null && !message.isInitialized()) {
            throw new InvalidProtocolBufferException(new UninitializedException().getMessage());
        }
        return message;
    }

    /**
     * Builds one message: changes go to a private instance, copied first when the last build
     * handed it out.
     */
    public abstract static class Builder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends Builder<MessageType, BuilderType>>
            implements MessageLiteOrBuilder {
        public final MessageType defaultInstance;
        public MessageType instance;
        public boolean isBuilt;

        public Builder(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (MessageType) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
        }

        public final void copyOnWrite() {
            if (this.isBuilt) {
                MessageType newInstance = (MessageType) this.instance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
                newInstance.visit(MergeFromVisitor.INSTANCE, this.instance);
                this.instance = newInstance;
                this.isBuilt = false;
            }
        }

        @Override
        public final MessageType getDefaultInstanceForType() {
            return this.defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            return this.instance.isInitialized();
        }

        public MessageType buildPartial() {
            if (this.isBuilt) {
                return this.instance;
            }
            this.instance.makeImmutable();
            this.isBuilt = true;
            return this.instance;
        }

        public BuilderType mergeFrom(MessageType message) {
            copyOnWrite();
            this.instance.visit(MergeFromVisitor.INSTANCE, message);
            return (BuilderType) this;
        }
    }

    /**
     * Reads messages of one type, starting from its default instance.
     */
    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> extends AbstractParser<T> {
        public final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parsePartialFrom(this.defaultInstance, input, extensionRegistry);
        }
    }

    /**
     * Is handed each field of a message with the same field of another: it merges, compares or
     * hashes them. Each visit returns the value the field keeps.
     */
    public interface Visitor {
        boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other);

        int visitInt(boolean minePresent, int mine, boolean otherPresent, int other);

        long visitLong(boolean minePresent, long mine, boolean otherPresent, long other);

        String visitString(boolean minePresent, String mine, boolean otherPresent, String other);

        ByteSequence visitByteString(boolean minePresent, ByteSequence mine, boolean otherPresent, ByteSequence other);

        <T extends MessageLite> T visitMessage(T mine, T other);

        <T> Internal.ProtobufList<T> visitList(Internal.ProtobufList<T> mine, Internal.ProtobufList<T> other);

        UnknownFieldSetLite visitUnknownFields(UnknownFieldSetLite mine, UnknownFieldSetLite other);
    }

    /**
     * Merges: a field set in the other message wins, lists are joined and messages merged.
     */
    public static class MergeFromVisitor implements Con.cOn {
        public static final MergeFromVisitor INSTANCE = new MergeFromVisitor();

        @Override
        public boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
            return otherPresent ? other : mine;
        }

        @Override
        public int visitInt(boolean minePresent, int mine, boolean otherPresent, int other) {
            return otherPresent ? other : mine;
        }

        @Override
        public long visitLong(boolean minePresent, long mine, boolean otherPresent, long other) {
            return otherPresent ? other : mine;
        }

        @Override
        public String visitString(boolean minePresent, String mine, boolean otherPresent, String other) {
            return otherPresent ? other : mine;
        }

        @Override
        public ByteSequence visitByteString(boolean minePresent, ByteSequence mine, boolean otherPresent, ByteSequence other) {
            return otherPresent ? other : mine;
        }

        @Override
        public <T extends MessageLite> T visitMessage(T mine, T other) {
            if (mine != null && other != null) {
                GeneratedMessageLite message = (GeneratedMessageLite) mine;
                return (T) message.toBuilder().mergeFrom((GeneratedMessageLite) other).buildPartial();
            }
            return mine != null ? mine : other;
        }

        @Override
        public <T> Internal.ProtobufList<T> visitList(Internal.ProtobufList<T> mine, Internal.ProtobufList<T> other) {
            int size = mine.size();
            int otherSize = other.size();
            if (size > 0 && otherSize > 0) {
                if (!mine.isModifiable()) {
                    mine = mine.mutableCopyWithCapacity(size + otherSize);
                }
                mine.addAll(other);
            }
            return size > 0 ? mine : other;
        }

        @Override
        public UnknownFieldSetLite visitUnknownFields(UnknownFieldSetLite mine, UnknownFieldSetLite other) {
            return other == UnknownFieldSetLite.DEFAULT_INSTANCE ? mine : UnknownFieldSetLite.mutableCopyOf(mine, other);
        }
    }

    /**
     * Thrown by {@link EqualsVisitor} at the first field that differs.
     */
    static final class NotEqualsException extends RuntimeException {
        static final NotEqualsException INSTANCE = new NotEqualsException();
    }

    /**
     * Compares: fields must agree in presence and value.
     */
    static final class EqualsVisitor implements Con.cOn {
        static final EqualsVisitor INSTANCE = new EqualsVisitor();

        private static <V> V same(boolean minePresent, V mine, boolean otherPresent, V other) {
            if (minePresent != otherPresent || !mine.equals(other)) {
                throw NotEqualsException.INSTANCE;
            }
            return mine;
        }

        @Override
        public boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
            return same(minePresent, mine, otherPresent, other);
        }

        @Override
        public int visitInt(boolean minePresent, int mine, boolean otherPresent, int other) {
            return same(minePresent, mine, otherPresent, other);
        }

        @Override
        public long visitLong(boolean minePresent, long mine, boolean otherPresent, long other) {
            return same(minePresent, mine, otherPresent, other);
        }

        @Override
        public String visitString(boolean minePresent, String mine, boolean otherPresent, String other) {
            return same(minePresent, mine, otherPresent, other);
        }

        @Override
        public ByteSequence visitByteString(boolean minePresent, ByteSequence mine, boolean otherPresent, ByteSequence other) {
            return same(minePresent, mine, otherPresent, other);
        }

        @Override
        public <T extends MessageLite> T visitMessage(T mine, T other) {
            return mine == null && other == null ? null : same(mine != null, mine, other != null, other);
        }

        @Override
        public <T> Internal.ProtobufList<T> visitList(Internal.ProtobufList<T> mine, Internal.ProtobufList<T> other) {
            return same(true, mine, true, other);
        }

        @Override
        public UnknownFieldSetLite visitUnknownFields(UnknownFieldSetLite mine, UnknownFieldSetLite other) {
            return same(true, mine, true, other);
        }
    }

    /**
     * Sums the hash codes of the fields.
     */
    static final class HashCodeVisitor implements Con.cOn {
        int hashCode;

        private <V> V add(int fieldHash, V mine) {
            this.hashCode = this.hashCode * 53 + fieldHash;
            return mine;
        }

        @Override
        public boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
            return add(Internal.hashBoolean(mine), mine);
        }

        @Override
        public int visitInt(boolean minePresent, int mine, boolean otherPresent, int other) {
            return add(mine, mine);
        }

        @Override
        public long visitLong(boolean minePresent, long mine, boolean otherPresent, long other) {
            return add(Internal.hashLong(mine), mine);
        }

        @Override
        public String visitString(boolean minePresent, String mine, boolean otherPresent, String other) {
            return add(mine.hashCode(), mine);
        }

        @Override
        public ByteSequence visitByteString(boolean minePresent, ByteSequence mine, boolean otherPresent, ByteSequence other) {
            return add(mine.hashCode(), mine);
        }

        @Override
        public <T extends MessageLite> T visitMessage(T mine, T other) {
            return add(mine != null ? mine.hashCode() : 37, mine);
        }

        @Override
        public <T> Internal.ProtobufList<T> visitList(Internal.ProtobufList<T> mine, Internal.ProtobufList<T> other) {
            return add(mine.hashCode(), mine);
        }

        @Override
        public UnknownFieldSetLite visitUnknownFields(UnknownFieldSetLite mine, UnknownFieldSetLite other) {
            return add(mine.hashCode(), mine);
        }
    }
}
