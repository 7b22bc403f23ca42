package garteto.ads;

import java.security.GeneralSecurityException;

/** Makes primitives of class P from serialized keys of one key type, and new keys of that type. */
public interface KeyManager<P> {
    P getPrimitive(ByteStringBase serializedKey) throws GeneralSecurityException;

    SerializableMessage newKey(ByteStringBase serializedKeyFormat) throws GeneralSecurityException;
}
