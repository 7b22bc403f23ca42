package garteto.ads;

import java.security.GeneralSecurityException;

/**
 * Key manager of AES-CTR-HMAC AEAD keys: AES-CTR encryption, then an HMAC tag over the
 * associated data and the ciphertext. A key holds one AES-CTR key and one HMAC key.
 */
public final class AesCtrHmacAeadKeyManager extends KeyTypeManager {

    public AesCtrHmacAeadKeyManager() {
        super(KeyProto.class, new ProtoKeyConverter(ByteTransform2.class));
    }

    @Override
    public String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    }

    @Override
    public KeyDataProto.MaterialType keyMaterialType() {
        return KeyDataProto.MaterialType.SYMMETRIC;
    }

    @Override
    public void validateKey(SerializableMessage key) throws GeneralSecurityException {
        KeyProto keyProto = (KeyProto) key;
        Validators.validateVersion(keyProto.bitField0);
        new AesCtrKeyManager().validateKey(keyProto.keyData == null ? KeyData.DEFAULT_KEY_DATA : keyProto.keyData);
        new HmacKeyManager().validateKey(keyProto.getParams());
    }

    @Override
    public SerializableMessage parseKey(ByteStringBase bytes) throws InvalidProtoException {
        return LiteMessage.parseFrom(KeyProto.builderFactory, bytes, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public KeyFactory<?, ?> keyFactory() {
        return new KeyFactory<Format, KeyProto>(Format.class) {
            @Override
            public KeyProto createKey(Format format) throws GeneralSecurityException {
                KeyProto.Builder builder = (KeyProto.Builder) KeyProto.builderFactory.createBuilder();
                builder.instance.keyData = new AesCtrKeyFactory(new AesCtrKeyManager(), AesCtrKeyFormat.class).createKey(format.getAesCtrKeyFormat());
                builder.instance.params = (AuthKey) new HmacKeyFactory(AuthKeyFormat.class).createKey(format.getHmacKeyFormat());
                return builder.build();
            }

            @Override
            public Format parseKeyFormat(ByteStringBase bytes) throws InvalidProtoException {
                return GeneratedMessage.parseFrom(Format.DEFAULT_INSTANCE, bytes, ExtensionRegistry.getEmptyRegistry());
            }

            @Override
            public void validateKeyFormat(Format format) throws GeneralSecurityException {
                new AesCtrKeyFactory(new AesCtrKeyManager(), AesCtrKeyFormat.class).validateKeyFormat(format.getAesCtrKeyFormat());
                new HmacKeyFactory(AuthKeyFormat.class).validateKeyFormat(format.getHmacKeyFormat());
            }
        };
    }

    /** What a new AES-CTR-HMAC AEAD key is made with: the formats of its two keys. */
    public static final class Format extends GeneratedMessage<Format, Format.Builder> {
        public static final Format DEFAULT_INSTANCE = new Format();
        public AesCtrKeyFormat aesCtrKeyFormat;
        public AuthKeyFormat hmacKeyFormat;

        public AesCtrKeyFormat getAesCtrKeyFormat() {
            return aesCtrKeyFormat == null ? AesCtrKeyFormat.DEFAULT_INSTANCE : aesCtrKeyFormat;
        }

        public AuthKeyFormat getHmacKeyFormat() {
            return hmacKeyFormat == null ? AuthKeyFormat.DEFAULT_INSTANCE : hmacKeyFormat;
        }

        @Override
        public Object dispatch(int method, Object arg0, Object arg1) {
            switch (Operation.values()[method - 1]) {
                case NEW_MUTABLE_INSTANCE:
                    return new Format();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                default:
                    return null;
            }
        }

        public static final class Builder extends GeneratedMessage.Builder<Format, Builder> {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
