package garteto.ads;

import java.security.GeneralSecurityException;

/**
 * Creates an {@link AesCipherFactory} from the key material of a {@link ChaCha20Poly1305KeyProto}.
 */
public final class PrimitiveWrapper extends KeyConverter {

    public PrimitiveWrapper(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object primitive) throws GeneralSecurityException {
        // An argument that is not a ChaCha20Poly1305KeyProto fails with ClassCastException, not
        // GeneralSecurityException.
        final ChaCha20Poly1305KeyProto ourAeadKey = (ChaCha20Poly1305KeyProto) primitive;
        // Each call builds a new factory from the key material.
        return new AesCipherFactory(ourAeadKey.keyValue.toByteArray());
    }
}
