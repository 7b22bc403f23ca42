package garteto.ads;

import java.security.GeneralSecurityException;

/** Makes new AES-EAX keys: random bytes of the size the format asks for, with its params. */
public final class AesEaxKeyFactory extends KeyFactory<AesEaxKeyFormatProto, AesEaxKeyProto> {

    public AesEaxKeyFactory(AesEaxKeyManager manager, Class<AesEaxKeyFormatProto> keyFormatClass) {
        super(keyFormatClass);
    }

    @Override
    public AesEaxKeyProto createKey(AesEaxKeyFormatProto format) throws GeneralSecurityException {
        AesEaxKeyProto.Builder builder = (AesEaxKeyProto.Builder) AesEaxKeyProto.DEFAULT_INSTANCE.createBuilder();
        builder.instance.version = 0;
        builder.instance.keyValue = ByteStringBase.copyFrom(SecureBytes.randBytes(format.keySize));
        builder.instance.params = format.params;
        return builder.build();
    }

    @Override
    public AesEaxKeyFormatProto parseKeyFormat(ByteStringBase bytes) throws InvalidProtoException {
        return GeneratedMessage.parseFrom(AesEaxKeyFormatProto.DEFAULT_INSTANCE, bytes, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public void validateKeyFormat(AesEaxKeyFormatProto format) throws GeneralSecurityException {
        Validators.validateKeySize(format.keySize);
        int ivSize = (format.params == null ? AesCtrParams.DEFAULT_INSTANCE : format.params).ivSize;
        if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }
}
