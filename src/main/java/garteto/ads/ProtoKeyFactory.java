package garteto.ads;

import java.security.GeneralSecurityException;

public final class ProtoKeyFactory extends KeyFactoryBase {
    @Override
    public final Object createKey(Object key) throws GeneralSecurityException {
        return new KeyPrimitiveFactory(((KeyProto) key).keyParams.getParams());
    }

    public ProtoKeyFactory(Class primitiveClass) {
        super(primitiveClass);
    }
}
