/*
 * Turns a key holder into a ByteTransform2 whose process() runs the holder entry's own primitive
 * and joins the entry's prefix onto the front of that output through AdLog.combine.
 */
package garteto.ads;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public class CipherKeyManager implements PrimitiveFactory {
    static {
        Logger.getLogger(CipherKeyManager.class.getName());
    }

    public static final class CipherPrimitive implements ByteTransform2 {
        public final KeyHolder<ByteTransform2> keyHolder;

        @Override
        public final byte[] process(byte[] data, byte[] associatedData) throws GeneralSecurityException {
            // The prefix and primitive are read from the holder's entry on each call rather than
            // cached here.
            return AdLog.combine(this.keyHolder.entry.getPrefix(), ((ByteTransform2) this.keyHolder.entry.primitive).process(data, associatedData));
        }

        /**
         * The second parameter is not stored; getPrimitive always passes null for it.
         */
        public CipherPrimitive(KeyHolder keyHolder, Placeholder5 marker) {
            this.keyHolder = keyHolder;
        }
    }

    @Override
    public final Class<ByteTransform2> getKeyClass() {
        return ByteTransform2.class;
    }

    @Override
    public final Object getPrimitive(KeyHolder keyHolder) throws GeneralSecurityException {
        return new CipherPrimitive(keyHolder, null);
    }
}
