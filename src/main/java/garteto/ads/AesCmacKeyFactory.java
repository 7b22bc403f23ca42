package garteto.ads;

import java.security.GeneralSecurityException;

public final class AesCmacKeyFactory extends KeyFactory {

    public AesCmacKeyFactory(java.lang.Class cls) {
        super(cls);
    }

    @Override
    public final SerializableMessage parseKeyFormat(ByteStringBase byteString) throws InvalidProtoException {
        ExtensionRegistry emptyRegistry = ExtensionRegistry.getEmptyRegistry();
        return (AesCmacKeyFormat) GeneratedMessage.parseFrom(AesCmacKeyFormat.PARSER, byteString, emptyRegistry);
    }

    @Override
    public final Object createKey(SerializableMessage keyFormat) throws GeneralSecurityException {
        AesCmacKeyFormat aesCmacKeyFormat = (AesCmacKeyFormat) keyFormat;
        GeneratedMessage.Builder builder = (AesCmacKey.Builder) AesCmacKey.DEFAULT_INSTANCE.createBuilder();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((AesCmacKey) builder.instance).version = 0;
        byte[] generateKey = SecureBytes.randBytes(aesCmacKeyFormat.keySize);
        ByteStringBase copyFrom = ByteStringBase.copyFrom(generateKey, 0, generateKey.length);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesCmacKey aesCmacKey = (AesCmacKey) builder.instance;
        if (aesCmacKey == null) {
            throw null;
        }
        copyFrom.getClass();
        aesCmacKey.key = copyFrom;
        AesCmacParams aesCmacParams = aesCmacKeyFormat.params;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesCmacKey.setParams((AesCmacKey) builder.instance, aesCmacParams == null ? AesCmacParams.DEFAULT_INSTANCE : aesCmacParams);
        return (AesCmacKey) (GeneratedMessage) builder.buildPartial();
    }

    @Override
    public final void validateKeyFormat(SerializableMessage keyFormat) throws GeneralSecurityException {
        AesCmacKeyFormat aesCmacKeyFormat = (AesCmacKeyFormat) keyFormat;
        AesCmacParams aesCmacParams = aesCmacKeyFormat.params;
        AesCmacKeyManager.validateParams(aesCmacParams == null ? AesCmacParams.DEFAULT_INSTANCE : aesCmacParams);
        int i = aesCmacKeyFormat.keySize;
        if (i != 32) {
            throw new GeneralSecurityException("AesCmacKey size wrong, must be 16 bytes");
        }
    }
}
