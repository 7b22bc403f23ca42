/*
 * Turns KeyData into an EcPublicKey built from the key bytes and the IV size of its params.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class EcPublicKeyFactory extends KeyConverter {
    public EcPublicKeyFactory(Class keyClass) {
        super(keyClass);
    }

    @Override
    public final Object getPrimitive(Object input) throws GeneralSecurityException {
        // Input that is not a KeyData fails here with a ClassCastException before any key is
        // built.
        KeyData keyData = (KeyData) input;
        AesCtrParams params;
        // Missing params fall back to the default instance
        return new EcPublicKey(keyData.keyValue.toByteArray(), ((params = keyData.params) == null ? AesCtrParams.DEFAULT_INSTANCE : params).ivSize);
    }
}
