/*
 * Manages AES-CMAC keys: it parses and validates stored keys, builds key factories, and turns a
 * key into a byte transform that returns the truncated MAC.
 */
package garteto.ads;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/** Key manager of AES-CMAC keys: their MAC is AES-CMAC, cut to the tag size. */
public final class AesCmacKeyManager extends KeyTypeManager {

    public AesCmacKeyManager() {
        super(AesCmacKey.class, new KeyConverter(ByteTransform.class) {
            @Override
            public Object getPrimitive(Object key) throws GeneralSecurityException {
                AesCmacKey cmacKey = (AesCmacKey) key;
                // The CMAC is built from the raw key bytes.
                AesCmac cmac = new AesCmac(cmacKey.key.toByteArray());
                // Missing params fall back to the default instance, as in validateKey.
                int tagSize = (cmacKey.params == null ? AesCmacParams.DEFAULT_INSTANCE : cmacKey.params).tagSize;
                // The 16-byte AES-CMAC output is cut to the first tagSize bytes; for a tag size of
                // 12, bytes 0 to 11 are kept.
                return (ByteTransform) data -> Arrays.copyOf(cmac.transform(data), tagSize);
            }
        });
    }

    @Override
    public String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesCmacKey";
    }

    @Override
    public KeyDataProto.MaterialType keyMaterialType() {
        return KeyDataProto.MaterialType.SYMMETRIC;
    }

    @Override
    public void validateKey(SerializableMessage key) throws GeneralSecurityException {
        AesCmacKey cmacKey = (AesCmacKey) key;
        Validators.validateVersion(cmacKey.version);
        // The key must be exactly 32 bytes; any other length is rejected before the params are
        // checked.
        if (cmacKey.key.size() != 32) {
            throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
        }
        validateParams(cmacKey.params == null ? AesCmacParams.DEFAULT_INSTANCE : cmacKey.params);
    }

    @Override
    public SerializableMessage parseKey(ByteStringBase bytes) throws InvalidProtoException {
        return GeneratedMessage.parseFrom(AesCmacKey.DEFAULT_INSTANCE, bytes, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public KeyFactory<?, ?> keyFactory() {
        return new AesCmacKeyFactory(AesCmacKeyFormat.class);
    }

    /** A tag keeps 10 to 16 bytes of the AES-CMAC. */
    public static void validateParams(AesCmacParams params) throws GeneralSecurityException {
        // With a tag size of 9 this throws; 10 through 16 pass both checks.
        if (params.tagSize < 10) {
            throw new GeneralSecurityException("tag size too short");
        }
        if (params.tagSize > 16) {
            throw new GeneralSecurityException("tag size too long");
        }
    }
}
