package garteto.ads;

import java.security.GeneralSecurityException;

public final class EcPublicKeyFactory extends KeyFactoryBase {
    public EcPublicKeyFactory(Class keyClass) {
        super(keyClass);
    }

    @Override
    public final Object convertKey(Object input) throws GeneralSecurityException {
        KeyData keyData = (KeyData) input;
        EcParamsData params;
        // Missing params fall back to the default instance
        return new EcPublicKey(keyData.keyValue.toByteArray(), ((params = keyData.params) == null ? EcParamsData.DEFAULT_INSTANCE : params).curve);
    }
}
