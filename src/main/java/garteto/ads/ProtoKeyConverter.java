/*
 * Turns a KeyProto into a MacTagComputer that combines a cipher primitive, a byte transform, and
 * the tag size from the params' format.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class ProtoKeyConverter extends KeyConverter {
    public ProtoKeyConverter(Class type) {
        super(type);
    }

    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        KeyProto keyProto = (KeyProto) obj;
        // Null keyData is replaced with KeyData.DEFAULT_KEY_DATA before the cipher primitive is
        // built.
        return new MacTagComputer(new AesCtrKeyManager().getPrimitive(keyProto.keyData == null ? KeyData.DEFAULT_KEY_DATA : keyProto.keyData, CipherEngine.class), new HmacKeyManager().getPrimitive(keyProto.getParams(), ByteTransform.class), keyProto.getParams().getFormat().tagSize);
    }
}
