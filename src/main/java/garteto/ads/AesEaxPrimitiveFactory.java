package garteto.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Makes the AES-EAX primitive of an AES-EAX key. */
public final class AesEaxPrimitiveFactory extends KeyConverter {

    public AesEaxPrimitiveFactory(Class<ByteTransform2> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object getPrimitive(Object key) throws GeneralSecurityException {
        AesEaxKeyProto keyProto = (AesEaxKeyProto) key;
        return new AesEax(keyProto.keyValue.toByteArray(), keyProto.getParams().ivSize);
    }

    /** AES-EAX: iv || ciphertext || tag, the tag covering the IV, the associated data and the ciphertext. */
    public static final class AesEax implements ByteTransform2 {
        public final AesCmac omac;
        public final SecretKeySpec key;
        public final int ivSize;

        public AesEax(byte[] key, int ivSize) throws GeneralSecurityException {
            if (ivSize != 12 && ivSize != 16) {
                throw new IllegalArgumentException("IV size should be either 12 or 16 bytes");
            }
            this.omac = new AesCmac(key);
            this.key = new SecretKeySpec(key, "AES");
            this.ivSize = ivSize;
        }

        @Override
        public byte[] process(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            byte[] iv = SecureBytes.randBytes(ivSize);
            byte[] nonceMac = omac(0, iv);
            byte[] headerMac = omac(1, associatedData == null ? new byte[0] : associatedData);
            Cipher ctr = CryptoEngines.CIPHER.getInstance("AES/CTR/NoPadding");
            ctr.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(nonceMac));
            byte[] ciphertext = ctr.doFinal(plaintext);
            byte[] tag = omac(2, ciphertext);
            for (int i = 0; i < tag.length; i++) {
                tag[i] ^= (byte) (nonceMac[i] ^ headerMac[i]);
            }
            return AdLog.concat(iv, ciphertext, tag);
        }

        /** OMAC with the tweak as a leading block. */
        public byte[] omac(int tweak, byte[] data) throws GeneralSecurityException {
            byte[] tweakBlock = new byte[16];
            tweakBlock[15] = (byte) tweak;
            return omac.transform(AdLog.concat(tweakBlock, data));
        }
    }
}
