package garteto.protobuf;

import java.io.IOException;

/**
 * {@link GeneratedMessageLite} under the names its obfuscated messages use: they answer
 * {@link Con_2} operations in do__10, which dynamicMethod hands each operation to.
 */
public abstract class Con<MessageType extends Con<MessageType, BuilderType>, BuilderType extends Con.Aux<MessageType, BuilderType>>
        extends GeneratedMessageLite<MessageType, BuilderType> implements CON {

    /**
     * The operations of {@link GeneratedMessageLite.MethodToInvoke}, in the same order.
     */
    public enum Con_2 {
        IS_INITIALIZED,
        VISIT,
        MERGE_FROM_STREAM,
        MAKE_IMMUTABLE,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    public abstract Object do__10(Con_2 method, Object arg0, Object arg1);

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return do__10(Con_2.values()[method.ordinal()], arg0, arg1);
    }

    /** makeImmutable. */
    public final void do__3() {
        makeImmutable();
    }

    /** getParserForType. */
    public final nul<MessageType> int_() {
        return (nul<MessageType>) getParserForType();
    }

    /** parseUnknownField. */
    public final boolean do__2(int tag, CodedInputStream input) throws IOException {
        return parseUnknownField(tag, input);
    }

    /** mutableCopy. */
    public static <E> Internal.ProtobufList<E> do__7(Internal.ProtobufList<E> list) {
        return mutableCopy(list);
    }

    /** parsePartialFrom. */
    public static <T extends Con<T, ?>> T do__8(T defaultInstance, CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parsePartialFrom(defaultInstance, input, extensionRegistry);
    }

    /** checkMessageInitialized. */
    public static void do__9(Con<?, ?> message) throws InvalidProtocolBufferException {
        if (message != null && !message.isInitialized()) {
            throw new InvalidProtocolBufferException(new UninitializedException().getMessage());
        }
    }

    /**
     * The builder of a {@link Con} message.
     */
    public abstract static class Aux<MessageType extends Con<MessageType, BuilderType>, BuilderType extends Aux<MessageType, BuilderType>>
            extends GeneratedMessageLite.Builder<MessageType, BuilderType> implements CON {
        public Aux(MessageType defaultInstance) {
            super(defaultInstance);
        }
    }

    /**
     * The parser of a {@link Con} message.
     */
    public static final class aUx<T extends Con<T, ?>> extends GeneratedMessageLite.DefaultInstanceBasedParser<T> implements nul<T> {
        public aUx(T defaultInstance) {
            super(defaultInstance);
        }
    }

    /**
     * The field visitor under the obfuscated visit names.
     */
    public interface cOn extends GeneratedMessageLite.Visitor {
        default boolean do__3(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
            return visitBoolean(minePresent, mine, otherPresent, other);
        }

        default int do__4(boolean minePresent, int mine, boolean otherPresent, int other) {
            return visitInt(minePresent, mine, otherPresent, other);
        }

        default long do__5(boolean minePresent, long mine, boolean otherPresent, long other) {
            return visitLong(minePresent, mine, otherPresent, other);
        }

        default String do__6(boolean minePresent, String mine, boolean otherPresent, String other) {
            return visitString(minePresent, mine, otherPresent, other);
        }

        default ByteSequence do__7(boolean minePresent, ByteSequence mine, boolean otherPresent, ByteSequence other) {
            return visitByteString(minePresent, mine, otherPresent, other);
        }

        default <T> Internal.ProtobufList<T> do__9(Internal.ProtobufList<T> mine, Internal.ProtobufList<T> other) {
            return visitList(mine, other);
        }
    }

    /**
     * Holds the merging visitor.
     */
    public static final class con {
        public static final cOn do__2 = MergeFromVisitor.INSTANCE;
    }
}
