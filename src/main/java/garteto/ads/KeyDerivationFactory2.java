/*
 * Turns an envelope key into a primitive. It looks up a client in KeyClientRegistry by the key URI
 * in the key's params, takes that client's AEAD, and combines it with the params' key template in
 * a PrefixedEnvelopeAead.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class KeyDerivationFactory2 extends KeyConverter {
    public KeyDerivationFactory2(Class keyClass) {
        super(keyClass);
    }

    @Override
    public final Object getPrimitive(Object key) throws GeneralSecurityException {
        EnvelopeKey envelopeKey = (EnvelopeKey) key;
        // Unset message fields fall back to their default instances.
        EnvelopeKeyParams params = envelopeKey.params;
        String keyUri = (params == null ? EnvelopeKeyParams.DEFAULT_INSTANCE : params).keyUri;
        // The same URI both picks the client and is passed to it when asking for the AEAD.
        ByteTransform2 aead = KeyClientRegistry.get(keyUri).getAead(keyUri);
        EnvelopeKeyParams currentParams = envelopeKey.params;
        // params is read a second time with the same default, so when params is missing, both the
        // URI and the template come from the default instances.
        KeyFormat keyTemplate =
                (currentParams == null ? EnvelopeKeyParams.DEFAULT_INSTANCE : currentParams).keyTemplate;
        return new PrefixedEnvelopeAead(keyTemplate == null ? KeyFormat.DEFAULT_INSTANCE : keyTemplate, aead);
    }
}
