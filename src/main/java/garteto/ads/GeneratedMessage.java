package garteto.ads;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import garteto.measurement2.InstallListener;
import garteto.measurement2.InvalidDataException;
import garteto.measurement2.RequestException;
import garteto.measurement2.UnknownFields;

/**
 * Base of the SDK's generated (lite) protocol buffer messages. Each message type answers the
 * {@link Operation}s in dispatch, called with the operation's ordinal plus one. The message info
 * these types give lists no fields, so what is read of them is kept in unknownFields and written
 * back from there.
 */
public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B extends GeneratedMessage.Builder<M, B>> extends MessageOrBuilder<M, B> {
    public static final Map<Object, GeneratedMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public UnknownFields unknownFields = UnknownFields.DEFAULT_INSTANCE;

    /**
     * What dispatch is asked to do.
     */
    public enum Operation {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER;

        public static Operation[] allValues() {
            return values();
        }
    }

    public abstract Object dispatch(int method, Object arg0, Object arg1);

    public final Object dispatch(Operation operation) {
        return dispatch(operation.ordinal() + 1, null, null);
    }

    public final Object createBuilder() {
        return dispatch(Operation.NEW_BUILDER);
    }

    public final Object newBuilderInstance() {
        return createBuilder();
    }

    public final Object builderForType() {
        return createBuilder();
    }

    @Override
    public final MessageLiteBuilder getHeader() {
        return (MessageLiteBuilder) createBuilder();
    }

    @Override
    public final MessageLiteBuilder getSecondBuffer() {
        B builder = (B) createBuilder();
        builder.mergeFrom((M) this);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        return CodedOutput.computeUnknownFieldsSize(this.unknownFields);
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        output.writeUnknownFields(this.unknownFields);
    }

    public static <E> RandomAccessList<E> mutableCopy(RandomAccessList<E> list) {
        int size = list.size();
        return list.tailFrom(size == 0 ? 10 : size << 1);
    }

    /**
     * Reads a message of defaultInstance's type, keeping each field read; input cut short or
     * malformed is refused.
     */
    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, byte[] bytes, int length, garteto.measurement2.ExtensionRegistry registry)
            throws InvalidProtocolBufferException {
        T message = (T) defaultInstance.dispatch(Operation.NEW_MUTABLE_INSTANCE);
        UnknownFields fields = UnknownFields.newInstance();
        RequestException registers = new RequestException(registry);
        try {
            int position = 0;
            while (position < length) {
                position = AdLog.decodeVarint32(bytes, position, registers);
                position = AdLog.decodeUnknownField(registers.int1, bytes, position, length, fields, registers);
            }
        } catch (InvalidDataException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        fields.mutable = false;
        message.unknownFields = fields;
        return message;
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, ByteStringBase data, garteto.measurement2.ExtensionRegistry registry)
            throws InvalidProtocolBufferException {
        byte[] bytes = data.toByteArray();
        return parseFrom(defaultInstance, bytes, bytes.length, registry);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(ProtoParser<T> parser, ByteStringBase data, garteto.measurement2.ExtensionRegistry registry)
            throws InvalidProtocolBufferException {
        return parseFrom(((DefaultInstanceParser<T>) parser).defaultInstance, data, registry);
    }

    public static <T extends GeneratedMessage<T, ?>> T parsePartialFrom(T defaultInstance, ByteStringBase data, garteto.measurement2.ExtensionRegistry registry)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data, registry);
    }

    /**
     * Refuses a message that lacks a required field.
     */
    public static void checkInitialized(GeneratedMessage<?, ?> message) throws InvalidProtocolBufferException {
        if (message != null && !Byte.valueOf((byte) 1).equals(message.dispatch(Operation.GET_MEMOIZED_IS_INITIALIZED))) {
            throw new InvalidProtocolBufferException("Message was missing required fields.");
        }
    }

    /**
     * Builds one message: changes go to a private instance, copied first when the last build
     * handed it out.
     */
    public abstract static class Builder<M extends GeneratedMessage<M, B>, B extends Builder<M, B>> extends MessageLiteBuilder<M, B> {
        public final M defaultInstance;
        public M instance;
        public boolean isBuilt;

        public Builder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (M) defaultInstance.dispatch(Operation.NEW_MUTABLE_INSTANCE);
        }

        /**
         * Gives the builder its own instance, a copy of the current one.
         */
        public final void copyOnWrite() {
            M copy = (M) this.instance.dispatch(Operation.NEW_MUTABLE_INSTANCE);
            InstallListener.Builder.copyFields(this.instance, copy);
            this.instance = copy;
        }

        public final void ensureMutable() {
            copyOnWrite();
        }

        public final void copyInstance() {
            copyOnWrite();
        }

        public final void internalClear() {
            copyOnWrite();
        }

        public final void makeMutable() {
            copyOnWrite();
        }

        public final void onChanged() {
            copyOnWrite();
        }

        public final B mergeFrom(M message) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            InstallListener.Builder.copyFields(message, this.instance);
            return (B) this;
        }

        public final M build() {
            this.isBuilt = true;
            return this.instance;
        }

        public final M buildPartial() {
            return build();
        }

        @Override
        public final SerializableMessage getDefaultInstanceForType() {
            return this.defaultInstance;
        }

        /** The message being built. */
        @Override
        public final SerializableMessage getUnknownFields() {
            return this.instance;
        }
    }

    /**
     * A message that carries extension fields.
     */
    public abstract static class MessageType<M extends MessageType<M, B>, B extends Builder<M, B>> extends GeneratedMessage<M, B> {
        public FieldSet<FieldDescriptor> extensions = FieldSet.EMPTY;

        public final FieldSet<FieldDescriptor> getExtensions() {
            return this.extensions;
        }

        public final FieldSet<FieldDescriptor> ensureExtensionsAreMutable() {
            if (this.extensions.isImmutable) {
                this.extensions = this.extensions.clone();
            }
            return this.extensions;
        }
    }

    /**
     * What an extension field of a MessageType is.
     */
    public interface FieldDescriptor extends Ordered<FieldDescriptor> {
    }

    /**
     * Reads messages of one type, starting from its default instance.
     */
    public static class DefaultInstanceParser<M extends GeneratedMessage<M, ?>> implements ProtoParser<M> {
        public final M defaultInstance;

        public DefaultInstanceParser(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
