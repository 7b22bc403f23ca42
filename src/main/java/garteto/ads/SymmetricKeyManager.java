/*
 * Plugs into KeyFactory to turn a serialized EncryptedKeysetProto format into a new KeyProto that
 * holds 32 random key bytes. parseKeyFormat decodes the format from a ByteString, and createKey
 * casts it back and builds the key from fresh randomness.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class SymmetricKeyManager extends KeyFactory
{
    public SymmetricKeyManager(final XChaChaKeyManager keyManager, final Class clazz) {
        super(clazz);
    }
    
    @Override
    public final SerializableMessage parseKeyFormat(final ByteStringBase byteStringBase) throws ProtoParseException {
        final ExtensionLookup emptyRegistry = ExtensionLookup.getEmptyRegistry();
        // The parse uses an empty extension registry and is partial, so extensions are not
        // resolved and required fields are not checked.
        return LiteMessage.parsePartialFrom(EncryptedKeysetProto.DEFAULT_INSTANCE, byteStringBase, emptyRegistry);
    }
    
    @Override
    public final Object createKey(final SerializableMessage serializableMessage) throws GeneralSecurityException {
        final EncryptedKeysetProto encryptedKeysetProto = (EncryptedKeysetProto)serializableMessage;
        final LiteMessage.Builder builder = (KeyProto.Builder)KeyProto.builderFactory.createBuilder();
        // A builder that has already built shares its message, so copyOnWrite clones that message
        // before any change; the check repeats before each mutation.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((KeyProto) builder.instance).bitField0 = 0;
        // Fresh 32-byte random key material
        final byte[] generate = SecureBytes.randBytes(32);
        final ByteStringBase copyFrom = ByteStringBase.copyFrom(generate, 0, generate.length);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        KeyProto.setKeyBytes((KeyProto) builder.instance, copyFrom);
        return (KeyProto)(LiteMessage)builder.build();
    }
    
    @Override
    public final void validateKeyFormat(final SerializableMessage serializableMessage) throws GeneralSecurityException {
        final EncryptedKeysetProto encryptedKeysetProto = (EncryptedKeysetProto)serializableMessage;
    }
}
