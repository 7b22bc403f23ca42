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
        new XChaCha20Poly1305KeyManager();
        LATEST_KEY_TEMPLATE = OutputPrefixType.TINK;
        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        CryptoRegistrar.registerAll();
        KeyManagerRegistry.registerKeyManager(new AesCtrHmacAeadKeyManager());
        KeyManagerRegistry.registerKeyManager(new AesEaxKeyManager());
        KeyManagerRegistry.registerKeyManager(new AesGcmKeyManager());
        KeyManagerRegistry.registerKeyManager(new ChaCha20Poly1305KeyManager());
        KeyManagerRegistry.registerKeyManager(new AesCmacKeyManager());
        KeyManagerRegistry.registerKeyManager(new HmacKeyManager());
        KeyManagerRegistry.registerKeyManager(new XChaCha20Poly1305KeyManager());
        KeyManagerRegistry.registerPrimitiveWrapper(new CipherKeyManager());
    }
}
