package garteto.ads;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

/** Gets JCE engines (ciphers, key pair generators) by algorithm name from the installed providers. */
public final class CryptoEngines<T> {
    public static final CryptoEngines<Cipher> CIPHER = new CryptoEngines<>(
            (algorithm, provider) -> provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider));
    public static final CryptoEngines<KeyPairGenerator> EC = new CryptoEngines<>(
            (algorithm, provider) -> provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider));

    public final ProviderLookup2<T> lookup;

    public CryptoEngines(ProviderLookup2<T> lookup) {
        this.lookup = lookup;
    }

    public T getInstance(String algorithm) throws GeneralSecurityException {
        return lookup.lookup(algorithm, null);
    }
}
