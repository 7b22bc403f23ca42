package garteto.ads;

import java.security.GeneralSecurityException;

/**
 * Creates an {@link AesCipherFactory} from the key material of a {@link KeyProtoWrapper}.
 */
public final class PrimitiveWrapper extends KeyConverter {

    public PrimitiveWrapper(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object primitive) throws GeneralSecurityException {
        // An argument that is not a KeyProtoWrapper fails with ClassCastException, not
        // GeneralSecurityException.
        final KeyProtoWrapper ourAeadKey = (KeyProtoWrapper) primitive;
        // Each call builds a new factory from the key material.
        return new AesCipherFactory(ourAeadKey.keyData.getKeyMaterial());
    }
}
