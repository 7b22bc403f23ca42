package garteto.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Makes the AES-GCM primitive of an AES-GCM key: iv (12 bytes) || ciphertext || tag (16 bytes). */
public final class GcmPrimitiveFactory extends KeyConverter {

    public GcmPrimitiveFactory(Class<ByteTransform2> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object getPrimitive(Object key) throws GeneralSecurityException {
        byte[] keyValue = ((GcmKeyProto) key).keyValue.toByteArray();
        Validators.validateKeySize(keyValue.length);
        SecretKeySpec keySpec = new SecretKeySpec(keyValue, "AES");
        return (ByteTransform2) (plaintext, associatedData) -> {
            byte[] iv = SecureBytes.randBytes(12);
            Cipher cipher = CryptoEngines.CIPHER.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(128, iv));
            if (associatedData != null) {
                cipher.updateAAD(associatedData);
            }
            return AdLog.concat(iv, cipher.doFinal(plaintext));
        };
    }
}
