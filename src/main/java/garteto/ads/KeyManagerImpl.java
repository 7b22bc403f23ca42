package garteto.ads;

import java.security.GeneralSecurityException;

/** The key manager of one primitive class over a key type manager. */
public class KeyManagerImpl<P> implements KeyManager<P> {
    public final KeyTypeManager keyTypeManager;
    public final Class<P> primitiveClass;

    public KeyManagerImpl(KeyTypeManager keyTypeManager, Class<P> primitiveClass) {
        if (!keyTypeManager.supportedPrimitives().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s",
                    keyTypeManager.toString(), primitiveClass.getName()));
        }
        this.keyTypeManager = keyTypeManager;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public final P getPrimitive(ByteStringBase serializedKey) throws GeneralSecurityException {
        SerializableMessage key;
        try {
            key = keyTypeManager.parseKey(serializedKey);
        } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Failures parsing proto of type " + keyTypeManager.keyClass.getName(), e);
        }
        keyTypeManager.validateKey(key);
        return keyTypeManager.getPrimitive(key, primitiveClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final SerializableMessage newKey(ByteStringBase serializedKeyFormat) throws GeneralSecurityException {
        KeyFactory<SerializableMessage, ?> factory = (KeyFactory<SerializableMessage, ?>) keyTypeManager.keyFactory();
        SerializableMessage format;
        try {
            format = factory.parseKeyFormat(serializedKeyFormat);
        } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Failures parsing proto of type " + factory.keyFormatClass.getName(), e);
        }
        factory.validateKeyFormat(format);
        return (SerializableMessage) factory.createKey(format);
    }
}
