/*
 * Registers the key managers and the cipher wrapper with the key registry while the class loads. A
 * GeneralSecurityException is rethrown as ExceptionInInitializerError, so a failed registration
 * leaves the class unusable. The class also exposes two key type URL constants and a default
 * output prefix type.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class TinkConfig {
    public static final String AES_CTR_HMAC_AEAD_TYPE_URL;
    public static final String AES_GCM_TYPE_URL;
    @Deprecated
    public static final OutputPrefixType LATEST_KEY_TEMPLATE;

    static {
        new AesCtrHmacAeadKeyManager();
        AES_CTR_HMAC_AEAD_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
        new AesGcmKeyManager();
        AES_GCM_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
        new AesEaxKeyManager();
        new AesCmacKeyManager();
        new HmacKeyManager();
        new ChaCha20Poly1305KeyManager();
        new XChaChaKeyManager();
        // The constants are assigned before registration, so they are set before registerAll can
        // throw.
        LATEST_KEY_TEMPLATE = OutputPrefixType.TINK;
        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Runs the crypto registrar's own registration first, then seven key managers and one wrapper
     * in a fixed order; any GeneralSecurityException goes to the caller.
     */
    public static void registerAll() throws GeneralSecurityException {
        CryptoRegistrar.registerAll();
        KeyRegistry.registerKeyManager(new AesCtrHmacAeadKeyManager());
        KeyRegistry.registerKeyManager(new AesEaxKeyManager());
        KeyRegistry.registerKeyManager(new AesGcmKeyManager());
        KeyRegistry.registerKeyManager(new ChaCha20Poly1305KeyManager());
        KeyRegistry.registerKeyManager(new AesCmacKeyManager());
        KeyRegistry.registerKeyManager(new HmacKeyManager());
        KeyRegistry.registerKeyManager(new XChaChaKeyManager());
        KeyRegistry.registerWrapper(new CipherKeyManager());
    }
}
