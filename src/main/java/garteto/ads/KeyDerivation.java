package garteto.ads;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HMAC with the key's hash: the pseudo-random function keys and tags are derived with. */
public final class KeyDerivation implements ByteTransform {
    public final String algorithm;
    public final SecretKeySpec key;

    public KeyDerivation(byte[] key, HashType hash) throws GeneralSecurityException {
        if (key.length < 16) {
            throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
        }
        this.algorithm = macAlgorithm(hash);
        this.key = new SecretKeySpec(key, algorithm);
        Mac.getInstance(algorithm).init(this.key);
    }

    @Override
    public byte[] transform(byte[] input) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(key);
        return mac.doFinal(input);
    }

    public static String macAlgorithm(HashType hash) throws NoSuchAlgorithmException {
        switch (hash) {
            case SHA1:
                return "HmacSHA1";
            case SHA256:
                return "HmacSHA256";
            case SHA384:
                return "HmacSHA384";
            case SHA512:
                return "HmacSHA512";
            default:
                throw new NoSuchAlgorithmException("unknown hash type: " + hash);
        }
    }
}
