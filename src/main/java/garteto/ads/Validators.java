package garteto.ads;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/** Checks keys share: the version a key was made with and the AES key sizes. */
public final class Validators {

    public static void validateVersion(int version) throws GeneralSecurityException {
        if (version != 0) {
            throw new GeneralSecurityException(String.format("key has version %d; only keys with version in range [0..0] are supported", version));
        }
    }

    public static void validateKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException(String.format("invalid key size %d; only 128-bit and 256-bit AES keys are supported", sizeInBytes * 8));
        }
    }
}
