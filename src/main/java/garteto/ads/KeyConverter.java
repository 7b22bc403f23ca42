package garteto.ads;

import java.security.GeneralSecurityException;

/**
 * Makes the primitive of one class from a key message. A key type manager holds one for each
 * primitive class it can make.
 */
public abstract class KeyConverter {
    public final Class<?> primitiveClass;

    public KeyConverter(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object getPrimitive(Object key) throws GeneralSecurityException;
}
