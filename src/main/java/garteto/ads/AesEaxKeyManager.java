/*
 * Key manager for AES-EAX keys in the Tink key format. It names the key type by its type URL,
 * marks the key material as symmetric, parses serialized keys, checks them, and supplies a factory
 * for new keys. The constructor registers AesEaxKeyProto as the key class, together with a
 * primitive factory producing ByteTransform2.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends KeyTypeManager {
    public AesEaxKeyManager() {
        super(AesEaxKeyProto.class, new AesEaxPrimitiveFactory(ByteTransform2.class));
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesEaxKey";
    }

    @Override
    public final KeyDataProto.MaterialType keyMaterialType() {
        return KeyDataProto.MaterialType.SYMMETRIC;
    }

    @Override
    public final void validateKey(SerializableMessage keyMessage) throws GeneralSecurityException {
        AesEaxKeyProto aesEaxKeyProto = (AesEaxKeyProto) keyMessage;
        Validators.validateVersion(aesEaxKeyProto.version);
        Validators.validateKeySize(aesEaxKeyProto.keyValue.size());
        // Beyond the shared version and key-size checks, the IV size must be exactly 12 or 16
        // bytes; for example, 12 passes and 8 throws.
        if (!(aesEaxKeyProto.getParams().ivSize == 12 || aesEaxKeyProto.getParams().ivSize == 16)) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    @Override
    public final KeyFactory<AesEaxKeyFormatProto, AesEaxKeyProto> keyFactory() {
        return new AesEaxKeyFactory(this, AesEaxKeyFormatProto.class);
    }

    @Override
    public final SerializableMessage parseKey(ByteStringBase byteStringBase) throws InvalidProtoException {
        // An empty registry means no proto extensions are recognised while parsing.
        ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
        return (AesEaxKeyProto) GeneratedMessage.parseFrom(AesEaxKeyProto.PARSER, byteStringBase, registry);
    }
}
