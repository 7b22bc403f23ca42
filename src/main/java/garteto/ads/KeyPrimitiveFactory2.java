/*
 * Turns a RemoteKey into an AEAD primitive by looking up a key client for the key's type and
 * asking it for an AEAD of that type.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class KeyPrimitiveFactory2 extends KeyConverter {
    public KeyPrimitiveFactory2(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        RemoteKeyParams params = ((RemoteKey) obj).params;
        // Null params fall back to the shared default instance, so keyType is read from it rather
        // than failing on null.
        String str = (params == null ? RemoteKeyParams.defaultInstance : params).keyType;
        return KeyClientRegistry.get(str).getAead(str);
    }
}
