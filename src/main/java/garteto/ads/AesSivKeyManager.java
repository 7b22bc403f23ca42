package garteto.ads;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key manager of AES-SIV keys (RFC 5297): 64 bytes, the first half for the synthetic IV, the
 * second for AES-CTR. The same plaintext and associated data always give the same ciphertext.
 */
public final class AesSivKeyManager extends KeyTypeManager {
    public static final int KEY_SIZE = 64;

    public AesSivKeyManager() {
        super(SymmetricKey.class, new KeyConverter(ByteTransform2.class) {
            @Override
            public Object getPrimitive(Object key) throws GeneralSecurityException {
                return new AesSiv(((SymmetricKey) key).keyValue.toByteArray());
            }
        });
    }

    @Override
    public String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesSivKey";
    }

    @Override
    public KeyDataProto.MaterialType keyMaterialType() {
        return KeyDataProto.MaterialType.SYMMETRIC;
    }

    @Override
    public void validateKey(SerializableMessage key) throws GeneralSecurityException {
        SymmetricKey sivKey = (SymmetricKey) key;
        Validators.validateVersion(sivKey.version);
        if (sivKey.keyValue.size() != KEY_SIZE) {
            throw new InvalidKeyException("invalid key size: " + sivKey.keyValue.size() + ". Valid keys must have " + KEY_SIZE + " bytes.");
        }
    }

    @Override
    public SerializableMessage parseKey(ByteStringBase bytes) throws InvalidProtoException {
        return GeneratedMessage.parseFrom(SymmetricKey.DEFAULT_INSTANCE, bytes, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public KeyFactory<?, ?> keyFactory() {
        return new KeyFactory<SymmetricKeyFormat, SymmetricKey>(SymmetricKeyFormat.class) {
            @Override
            public SymmetricKey createKey(SymmetricKeyFormat format) {
                SymmetricKey.Builder builder = (SymmetricKey.Builder) SymmetricKey.DEFAULT_INSTANCE.createBuilder();
                builder.instance.version = 0;
                builder.instance.keyValue = ByteStringBase.copyFrom(SecureBytes.randBytes(KEY_SIZE));
                return builder.build();
            }

            @Override
            public SymmetricKeyFormat parseKeyFormat(ByteStringBase bytes) throws InvalidProtoException {
                return GeneratedMessage.parseFrom(SymmetricKeyFormat.DEFAULT_INSTANCE, bytes, ExtensionRegistry.getEmptyRegistry());
            }

            @Override
            public void validateKeyFormat(SymmetricKeyFormat format) {
            }
        };
    }

    /** AES-SIV: the synthetic IV (an S2V of the associated data and the plaintext), then the AES-CTR ciphertext. */
    public static final class AesSiv implements ByteTransform2 {
        public final AesCmac s2vMac;
        public final SecretKeySpec ctrKey;

        public AesSiv(byte[] key) throws GeneralSecurityException {
            this.s2vMac = new AesCmac(Arrays.copyOfRange(key, 0, key.length / 2));
            this.ctrKey = new SecretKeySpec(Arrays.copyOfRange(key, key.length / 2, key.length), "AES");
        }

        @Override
        public byte[] process(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            byte[] iv = s2v(associatedData == null ? new byte[0] : associatedData, plaintext);
            byte[] counter = iv.clone();
            counter[8] &= (byte) 0x7f;
            counter[12] &= (byte) 0x7f;
            Cipher cipher = CryptoEngines.CIPHER.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, ctrKey, new IvParameterSpec(counter));
            return AdLog.concat(iv, cipher.doFinal(plaintext));
        }

        public byte[] s2v(byte[] associatedData, byte[] plaintext) throws GeneralSecurityException {
            byte[] d = AesCmac.doubleBlock(s2vMac.transform(new byte[16]));
            byte[] adMac = s2vMac.transform(associatedData);
            for (int i = 0; i < 16; i++) {
                d[i] ^= adMac[i];
            }
            byte[] last;
            if (plaintext.length >= 16) {
                last = plaintext.clone();
                for (int i = 0; i < 16; i++) {
                    last[plaintext.length - 16 + i] ^= d[i];
                }
            } else {
                last = AesCmac.doubleBlock(d);
                for (int i = 0; i < 16; i++) {
                    last[i] ^= i < plaintext.length ? plaintext[i] : (i == plaintext.length ? (byte) 0x80 : 0);
                }
            }
            return s2vMac.transform(last);
        }
    }
}
