package garteto.measurement2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated (lite) protocol buffer messages. Each message type answers the operations
 * below through dynamicMethod, called with the operation's ordinal plus one.
 */
public abstract class InstallListener<M extends InstallListener<M, B>, B extends InstallListener.Builder<M, B>> implements ProtoMessage {
    public static final Map<Object, InstallListener<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public UnknownFields unknownFields = UnknownFields.DEFAULT_INSTANCE;

    /**
     * What dynamicMethod is asked to do.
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

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public final Object dynamicMethod(Operation operation) {
        return dynamicMethod(operation.ordinal() + 1, null, null);
    }

    @Override
    public final Object newBuilder() {
        return dynamicMethod(Operation.NEW_BUILDER);
    }

    public final B toBuilder() {
        B builder = (B) dynamicMethod(Operation.NEW_BUILDER);
        builder.mergeFrom((M) this);
        return builder;
    }

    @Override
    public final ProtoMessage createEmptyInstance() {
        return (ProtoMessage) dynamicMethod(Operation.NEW_MUTABLE_INSTANCE);
    }

    public static <E> ListView<E> mutableCopy(ListView<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
    }

    public static LongValueList mutableCopy(LongValueList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
    }

    /**
     * Builds one message: changes go to a private instance, copied first when the last build
     * shared it.
     */
    public abstract static class Builder<M extends InstallListener<M, B>, B extends Builder<M, B>> implements AdSignalRequest {
        public final M defaultInstance;
        public M instance;
        public boolean isBuilt;

        public Builder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (M) defaultInstance.dynamicMethod(Operation.NEW_MUTABLE_INSTANCE);
            this.isBuilt = false;
        }

        /**
         * Gives the builder its own instance, a copy of the current one.
         */
        public final void copyOnWrite() {
            M copy = (M) this.instance.dynamicMethod(Operation.NEW_MUTABLE_INSTANCE);
            copyFields(this.instance, copy);
            this.instance = copy;
        }

        public final B mergeFrom(M message) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            copyFields(message, this.instance);
            return (B) this;
        }

        public final M build() {
            this.isBuilt = true;
            return this.instance;
        }

        /**
         * Copies every field the message type declares, one instance to the other.
         */
        public static void copyFields(Object from, Object to) {
            for (java.lang.reflect.Field field : from.getClass().getFields()) {
                if (!java.lang.reflect.Modifier.isStatic(field.getModifiers()) && !java.lang.reflect.Modifier.isFinal(field.getModifiers())) {
                    try {
                        field.set(to, field.get(from));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /**
     * Reads messages of one type, starting from its default instance.
     */
    public static final class DefaultParser<M extends InstallListener<M, ?>> implements MessageParser<M> {
        public final M defaultInstance;

        public DefaultParser(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /**
     * A message that carries extension fields.
     */
    public abstract static class Extendable<M extends Extendable<M, B>, B extends Builder<M, B>> extends InstallListener<M, B> {
        public ExtensionSet extensions = ExtensionSet.EMPTY;

        public final ExtensionSet ensureExtensionsAreMutable() {
            if (this.extensions.isImmutable) {
                this.extensions = this.extensions.clone();
            }
            return this.extensions;
        }
    }

    /**
     * An extension field of a message type.
     */
    public static final class Extension {
        public final ProtoMessage containingTypeDefaultInstance;
        public final ExtensionDescriptor descriptor;

        public Extension(ProtoMessage containingTypeDefaultInstance, ExtensionDescriptor descriptor) {
            this.containingTypeDefaultInstance = containingTypeDefaultInstance;
            this.descriptor = descriptor;
        }
    }
}
