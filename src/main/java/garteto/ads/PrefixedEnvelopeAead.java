/*
 * Envelope encryption: each call generates a fresh key from the key template, transforms that
 * key's bytes with the inner transform using an empty second argument, then processes the payload
 * and its second argument with a primitive built from the fresh key.
 */
package garteto.ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class PrefixedEnvelopeAead implements ByteTransform2
{
    public static final byte[] emptyBytes;
    public final KeyFormat keyHandle;
    public final ByteTransform2 innerAead;
    
    public PrefixedEnvelopeAead(final KeyFormat keyHandle, final ByteTransform2 innerAead) {
        this.keyHandle = keyHandle;
        this.innerAead = innerAead;
    }
    
    // Output layout: length of the wrapped key (4 bytes), wrapped key, payload encrypted with the fresh key.
    @Override
    public final byte[] process(final byte[] array, final byte[] array2) throws GeneralSecurityException {
        // A new key is created on every call, so two encryptions of the same input use different
        // keys.
        final byte[] keyBytes = KeyRegistry.newKey(this.keyHandle).toByteArray();
        final byte[] process = this.innerAead.process(keyBytes, PrefixedEnvelopeAead.emptyBytes);
        final byte[] process2 = KeyRegistry.getPrimitive(this.keyHandle.keyType, ByteStringBase.copyFrom(keyBytes), ByteTransform2.class).process(array, array2);
        // putInt writes big-endian; for example a 40-byte wrapped key and 100-byte payload output
        // give 144 bytes beginning 00 00 00 28.
        return ByteBuffer.allocate(process.length + 4 + process2.length).putInt(process.length).put(process).put(process2).array();
    }
    
    static {
        emptyBytes = new byte[0];
    }
}
