package garteto.ads;

import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Manages one key type: parses and checks its key messages, makes new keys through its key
 * factory, and makes primitives from keys with one factory for each primitive class it supports.
 */
public abstract class KeyTypeManager {
    public final Class<?> keyClass;
    public final Map<Class<?>, KeyConverter> factories = new LinkedHashMap<>();
    /** The class of the first factory: the primitive a key of this type is mainly used as. */
    public final Class<?> primitiveClass;

    public KeyTypeManager(Class<?> keyClass, KeyConverter... factories) {
        this.keyClass = keyClass;
        for (KeyConverter factory : factories) {
            if (this.factories.containsKey(factory.primitiveClass)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory.primitiveClass.getCanonicalName());
            }
            this.factories.put(factory.primitiveClass, factory);
        }
        this.primitiveClass = factories.length > 0 ? factories[0].primitiveClass : Void.class;
    }

    public abstract String getTypeUrl();

    public abstract KeyDataProto.MaterialType keyMaterialType();

    public abstract void validateKey(SerializableMessage key) throws GeneralSecurityException;

    public abstract SerializableMessage parseKey(ByteStringBase bytes) throws InvalidProtoException;

    public abstract KeyFactory<?, ?> keyFactory();

    public final <P> P getPrimitive(SerializableMessage key, Class<P> primitiveClass) throws GeneralSecurityException {
        KeyConverter factory = factories.get(primitiveClass);
        if (factory == null) {
            throw new IllegalArgumentException("Requested primitive class " + primitiveClass.getCanonicalName() + " not supported.");
        }
        return primitiveClass.cast(factory.getPrimitive(key));
    }

    public final Set<Class<?>> supportedPrimitives() {
        return factories.keySet();
    }
}
