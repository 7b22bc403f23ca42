package garteto.ads;

import java.security.GeneralSecurityException;

/**
 * Key manager of envelope keys: each message gets a fresh data key, which a remote key wraps.
 * The key material stays with the key management service.
 */
public final class EnvelopeKeyManager extends KeyTypeManager {

    public EnvelopeKeyManager() {
        super(EnvelopeKey.class, new KeyDerivationFactory2(ByteTransform2.class));
    }

    @Override
    public String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public KeyDataProto.MaterialType keyMaterialType() {
        return KeyDataProto.MaterialType.REMOTE;
    }

    @Override
    public void validateKey(SerializableMessage key) throws GeneralSecurityException {
        Validators.validateVersion(((EnvelopeKey) key).version);
    }

    @Override
    public SerializableMessage parseKey(ByteStringBase bytes) throws InvalidProtoException {
        return GeneratedMessage.parseFrom(EnvelopeKey.DEFAULT_INSTANCE, bytes, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public KeyFactory<?, ?> keyFactory() {
        return new ProtoKeyTypeManager(this, KeyFormatProto.class);
    }
}
