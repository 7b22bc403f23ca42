package garteto.ads;

import java.security.GeneralSecurityException;

public final class TinkConfigRegistry {

    @Deprecated
    public static final Variant defaultVariant;

    static {
        // Trigger static inits.
        new AesGcmKeyManager();
        new AesCtrHmacKeyManager();
        defaultVariant = Variant.DEFAULT;

        try {
            TinkConfig.registerAll();
            Registry.registerKeyManagers(new AesCtrHmacKeyManager(), new AesGcmKeyManager());
            Registry.registerKeyManager(new AesSivKeyManager());
            Registry.registerKeyManager(new HmacKeyManager());
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
