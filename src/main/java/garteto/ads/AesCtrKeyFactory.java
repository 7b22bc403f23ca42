package garteto.ads;

import java.security.GeneralSecurityException;

/** Makes new AES-CTR keys: random bytes of the size the format asks for, with its params. */
public final class AesCtrKeyFactory extends KeyFactory<AesCtrKeyFormat, KeyData> {

    public AesCtrKeyFactory(AesCtrKeyManager manager, Class<AesCtrKeyFormat> keyFormatClass) {
        super(keyFormatClass);
    }

    @Override
    public KeyData createKey(AesCtrKeyFormat format) throws GeneralSecurityException {
        KeyData.Builder builder = (KeyData.Builder) KeyData.DEFAULT_INSTANCE.createBuilder();
        builder.instance.version = 0;
        builder.instance.keyValue = ByteStringBase.copyFrom(SecureBytes.randBytes(format.keySize));
        builder.instance.params = format.params;
        return builder.build();
    }

    @Override
    public AesCtrKeyFormat parseKeyFormat(ByteStringBase bytes) throws InvalidProtoException {
        return GeneratedMessage.parseFrom(AesCtrKeyFormat.DEFAULT_INSTANCE, bytes, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public void validateKeyFormat(AesCtrKeyFormat format) throws GeneralSecurityException {
        Validators.validateKeySize(format.keySize);
        int ivSize = (format.params == null ? AesCtrParams.DEFAULT_INSTANCE : format.params).ivSize;
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }
}
