package garteto.ads;

import java.security.SecureRandom;

/** Random bytes for keys, nonces and IVs. */
public final class SecureBytes {
    public static final ThreadLocal<SecureRandom> localRandom = ThreadLocal.withInitial(SecureRandom::new);

    public static byte[] randBytes(int size) {
        byte[] bytes = new byte[size];
        localRandom.get().nextBytes(bytes);
        return bytes;
    }
}
