/*
 * Converts a KeyProto into a KeyPrimitiveFactory built from the key's raw keyValue bytes;
 * primitiveClass is passed on to KeyConverter.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class ProtoKeyFactory extends KeyConverter {
    @Override
    public final Object getPrimitive(Object key) throws GeneralSecurityException {
        return new KeyPrimitiveFactory(((KeyProto) key).keyValue.toByteArray());
    }

    public ProtoKeyFactory(Class primitiveClass) {
        super(primitiveClass);
    }
}
