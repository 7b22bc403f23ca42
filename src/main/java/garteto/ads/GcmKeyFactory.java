package garteto.ads;

import java.security.GeneralSecurityException;

/** Makes new AES-GCM keys: random bytes of the size the format asks for. */
public final class GcmKeyFactory extends KeyFactory<GcmKeyFormatProto, GcmKeyProto> {

    public GcmKeyFactory(AesGcmKeyManager manager, Class<GcmKeyFormatProto> keyFormatClass) {
        super(keyFormatClass);
    }

    @Override
    public GcmKeyProto createKey(GcmKeyFormatProto format) throws GeneralSecurityException {
        GcmKeyProto.Builder builder = (GcmKeyProto.Builder) GcmKeyProto.DEFAULT_INSTANCE.createBuilder();
        builder.instance.version = 0;
        builder.instance.keyValue = ByteStringBase.copyFrom(SecureBytes.randBytes(format.keySize));
        return builder.build();
    }

    @Override
    public GcmKeyFormatProto parseKeyFormat(ByteStringBase bytes) throws InvalidProtoException {
        return GeneratedMessage.parseFrom(GcmKeyFormatProto.DEFAULT_INSTANCE, bytes, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public void validateKeyFormat(GcmKeyFormatProto format) throws GeneralSecurityException {
        Validators.validateKeySize(format.keySize);
    }
}
