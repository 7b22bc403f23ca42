/*
 * Manages symmetric AES-CTR keys under a fixed type URL: it checks stored keys, parses them from
 * bytes, and hands out a factory that builds new keys from a key format. The superclass receives
 * the key message class and a primitive factory in the constructor; the overrides supply
 * validation, parsing and metadata.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends KeyTypeManager {
    public AesCtrKeyManager() {
        super(KeyData.class, new EcPublicKeyFactory(CipherEngine.class));
    }

    /**
     * Throws a GeneralSecurityException if the key is invalid.
     */
    @Override
    public final void validateKey(SerializableMessage message) throws GeneralSecurityException {
        // The cast assumes that callers pass only KeyData; any other message type fails here with
        // ClassCastException.
        KeyData keyData = (KeyData) message;
        Validators.validateVersion(keyData.version);
        Validators.validateKeySize(keyData.keyValue.size());
        // When params are unset, the IV size comes from the default params. The accepted IV range
        // is 12 to 16 inclusive, so 12 and 16 pass, while 11 or 17 throws.
        if (((keyData.params != null ? keyData.params : AesCtrParams.DEFAULT_INSTANCE).ivSize < 12) || ((keyData.params != null ? keyData.params : AesCtrParams.DEFAULT_INSTANCE).ivSize > 16)) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    @Override
    public final KeyDataProto.MaterialType keyMaterialType() {
        return KeyDataProto.MaterialType.SYMMETRIC;
    }

    @Override
    public final KeyFactory<AesCtrKeyFormat, KeyData> keyFactory() {
        // Each call returns a new factory bound to this manager, for AesCtrKeyFormat inputs.
        Class<AesCtrKeyFormat> clazz = AesCtrKeyFormat.class;
        return new AesCtrKeyFactory(this, clazz);
    }

    @Override
    public final SerializableMessage parseKey(ByteStringBase inputStream) throws InvalidProtocolBufferException {
        // Parsing uses an empty extension registry, so only the base KeyData fields are read from
        // the bytes.
        ExtensionRegistry extensionRegistry = ExtensionRegistry.getEmptyRegistry();
        return (KeyData) ProtoMessage.parseFrom(KeyData.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesCtrKey";
    }
}
