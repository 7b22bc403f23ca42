/*
 * Registers the envelope and ChaCha20-Poly1305 key managers and the cipher wrapper with
 * KeyRegistry when the class is initialised, and exposes KeyConfig.DEFAULT as a deprecated
 * constant.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class CryptoRegistrar
{
    @Deprecated
    public static final KeyConfig defaultConfig;
    
    public static void registerAll() throws GeneralSecurityException {
        KeyRegistry.registerKeyManager(new EnvelopeKeyManager());
        KeyRegistry.registerKeyManager(new ChaCha20Poly1305KeyManager());
        KeyRegistry.registerWrapper(new CipherWrapper());
    }
    
    static {
        new EnvelopeKeyManager();
        defaultConfig = KeyConfig.DEFAULT;
        try {
            registerAll();
        }
        catch (GeneralSecurityException ex) {
            // A registration failure fails class initialisation, so later uses of this class throw
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(ex);
        }
    }
}
