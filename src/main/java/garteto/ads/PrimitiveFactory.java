package garteto.ads;

import java.security.GeneralSecurityException;

/**
 * Creates primitives from keys.
 *
 * @param <P> the type of the primitive.
 */
public interface PrimitiveFactory<P> {
    /**
     * @return the primitive
     */
    P getPrimitive(KeyHolder<P> keyHolder) throws GeneralSecurityException;

    /**
     * @return the class of the primitive
     */
    Class<P> getKeyClass();
}
