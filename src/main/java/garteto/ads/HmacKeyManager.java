package garteto.ads;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/** Key manager of HMAC keys: their MAC is the HMAC of the key's hash, cut to the tag size. */
public final class HmacKeyManager extends KeyTypeManager {

    public HmacKeyManager() {
        super(AuthKey.class, new KeyConverter(ByteTransform.class) {
            @Override
            public Object getPrimitive(Object key) throws GeneralSecurityException {
                AuthKey hmacKey = (AuthKey) key;
                KeyDerivation hmac = new KeyDerivation(hmacKey.keyValue.toByteArray(), hmacKey.getFormat().hash);
                int tagSize = hmacKey.getFormat().tagSize;
                return (ByteTransform) data -> Arrays.copyOf(hmac.transform(data), tagSize);
            }
        });
    }

    @Override
    public String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.HmacKey";
    }

    @Override
    public KeyDataProto.MaterialType keyMaterialType() {
        return KeyDataProto.MaterialType.SYMMETRIC;
    }

    @Override
    public void validateKey(SerializableMessage key) throws GeneralSecurityException {
        AuthKey hmacKey = (AuthKey) key;
        Validators.validateVersion(hmacKey.version);
        if (hmacKey.keyValue.size() < 16) {
            throw new GeneralSecurityException("key too short");
        }
        validateParams(hmacKey.getFormat());
    }

    @Override
    public SerializableMessage parseKey(ByteStringBase bytes) throws InvalidProtoException {
        return LiteMessage.parseFrom(AuthKey.factory, bytes, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public KeyFactory<?, ?> keyFactory() {
        return new HmacKeyFactory(AuthKeyFormat.class);
    }

    /** A tag keeps at least 10 bytes and at most what the hash gives. */
    public static void validateParams(AuthKeyParams params) throws GeneralSecurityException {
        if (params.tagSize < 10) {
            throw new GeneralSecurityException("tag size too small");
        }
        int maxTagSize;
        switch (params.hash) {
            case SHA1:
                maxTagSize = 20;
                break;
            case SHA256:
                maxTagSize = 32;
                break;
            case SHA384:
                maxTagSize = 48;
                break;
            case SHA512:
                maxTagSize = 64;
                break;
            default:
                throw new GeneralSecurityException("unknown hash type");
        }
        if (params.tagSize > maxTagSize) {
            throw new GeneralSecurityException("tag size too big");
        }
    }
}
