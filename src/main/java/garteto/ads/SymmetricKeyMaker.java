/*
 * Key factory for SymmetricKey. It parses a SymmetricKeyFormat from bytes and accepts any parsed
 * format without checks. It makes new keys that have version 0 and a 32-byte random value.
 * createKey builds the key through a message builder, and the builder must be reset before it can
 * be changed again.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class SymmetricKeyMaker extends KeyFactory {
    @Override
    public final SerializableMessage parseKeyFormat(ByteStringBase byteString) throws InvalidProtoException {
        // Parsing uses an empty extension registry, so no extensions are recognized.
        ExtensionLookup registry = ExtensionLookup.getEmptyRegistry();
        // Bytes that are not a valid format throw InvalidProtoException.
        return (SymmetricKeyFormat) BaseMessage.parseFrom(SymmetricKeyFormat.DEFAULT_INSTANCE, byteString, registry);
    }

    @Override
    public final void validateKeyFormat(SerializableMessage message) throws GeneralSecurityException {
        // Any key format of this type is accepted.
        SymmetricKeyFormat keyFormat = (SymmetricKeyFormat) message;
    }

    @Override
    public final Object createKey(SerializableMessage message) throws GeneralSecurityException {
        // A message of another type fails this cast with ClassCastException.
        SymmetricKeyFormat keyFormat = (SymmetricKeyFormat) message;
        BaseMessage.Builder builder = (SymmetricKey.Builder) SymmetricKey.DEFAULT_INSTANCE.createBuilder();
        // A builder that has already produced a message is cleared before being changed. The same
        // check runs again before the second change.
        if (builder.isBuilt) {
            builder.internalClear();
            builder.isBuilt = false;
        }
        ((SymmetricKey) builder.instance).version = 0;
        // 32 bytes gives a 256-bit key value. ByteStringBase.copyFrom copies the whole array from
        // offset 0.
        byte[] keyBytes = SecureBytes.randBytes(32);
        ByteStringBase keyValue = ByteStringBase.copyFrom(keyBytes, 0, keyBytes.length);
        if (builder.isBuilt) {
            builder.internalClear();
            builder.isBuilt = false;
        }
        SymmetricKey.setKeyValue((SymmetricKey) builder.instance, keyValue);
        return (SymmetricKey) (BaseMessage) builder.build();
    }

    public SymmetricKeyMaker(ChaCha20Poly1305KeyManager manager, Class keyClass) {
        super(keyClass);
    }
}
