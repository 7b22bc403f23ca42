/*
 * Builds a KeyDerivation primitive from a stored key's raw bytes and its parameter value.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

/** Converts a {@code DerivationKeyProto} to a {@code KeyDerivation}. */
public final class KeyDerivationFactory extends KeyConverter {

  public KeyDerivationFactory(Class cls) {
    super(cls);
  }

  @Override
  public final Object getPrimitive(Object key) throws GeneralSecurityException {
    DerivationKeyProto keyProto = (DerivationKeyProto) key;
    DerivationParamsProto params;
    // When the key has no params, the default params instance supplies the value instead.
    return new KeyDerivation(
        keyProto.keyValue.toByteArray(),
        ((params = keyProto.params) == null ? DerivationParamsProto.defaultInstance : params).value);
  }
}
