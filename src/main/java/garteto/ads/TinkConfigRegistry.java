/*
 * Registers the Tink configuration and the AEAD, SIV and HMAC key managers once, when the class is
 * first loaded, and exposes the default KeyConfig as a deprecated constant.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class TinkConfigRegistry {

    @Deprecated
    public static final KeyConfig defaultVariant;

    static {
        // Trigger static inits.
        new AesGcmKeyManager();
        new AesCtrHmacAeadKeyManager();
        defaultVariant = KeyConfig.DEFAULT;

        try {
            TinkConfig.registerAll();
            KeyRegistry.registerKeyManagers(new AesCtrHmacAeadKeyManager(), new AesGcmKeyManager());
            KeyRegistry.registerKeyManager(new AesSivKeyManager());
            KeyRegistry.registerKeyManager(new HmacKeyManager());
        } catch (GeneralSecurityException e) {
            // A registration failure becomes ExceptionInInitializerError, so the class cannot be
            // initialized and any later use of it fails with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
