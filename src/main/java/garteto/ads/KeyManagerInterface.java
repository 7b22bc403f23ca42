package garteto.ads;

import java.security.GeneralSecurityException;

@Deprecated
public interface KeyManagerInterface<P> {
    PrimitiveFactory<P> getKeyFactory() throws GeneralSecurityException;

    Key<P> createKey(String name, String type, int version) throws GeneralSecurityException;
}
