/*
 * Lookup of a T by name from a given security Provider that may throw GeneralSecurityException.
 */
package garteto.ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface ProviderLookup2<T> {
    T lookup(String str, Provider provider) throws GeneralSecurityException;
}
