/*
 * Deprecated generic contract for getting a key factory and creating keys for primitive type P.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

@Deprecated
public interface KeyManagerInterface<P> {
    PrimitiveFactory<P> getKeyFactory() throws GeneralSecurityException;

    KeyManager<P> createKey(String name, String type, int version) throws GeneralSecurityException;
}
