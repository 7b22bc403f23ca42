/*
 * Key manager for the XChaCha20-Poly1305 key type. It names the type URL, parses serialized bytes
 * into an XChaChaKey, accepts a key only after a version check and a 32-byte key length check,
 * reports the material as symmetric, and hands out a factory that makes keys from an
 * XChaChaKeyFormat.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

/**
 * Key manager for XChaCha20Poly1305 keys.
 */
public final class XChaChaKeyManager extends KeyTypeManager {
  public XChaChaKeyManager() {
    super(
        XChaChaKey.class,
        new ProtoKeyFactory(ByteTransform2.class));
  }

  @Override
  public final String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
  }

  @Override
  public final SerializableMessage parseKey(ByteStringBase byteString)
      throws ProtoParseException {
    // Parses with an empty extension registry, so no extensions are recognized.
    return ProtoMessage.parseFrom(
        XChaChaKey.defaultInstance,
        byteString,
        ExtensionRegistry.getEmptyRegistry());
  }

  @Override
  public final void validateKey(SerializableMessage key) throws GeneralSecurityException {
    XChaChaKey keyProto = (XChaChaKey) key;
    Validators.validateVersion(keyProto.version);
    // Any other length, e.g. a 16-byte key value, is rejected.
    if (keyProto.keyValue.size() != 32) {
      throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
    }
  }

  @Override
  public final KeyDataProto.MaterialType keyMaterialType() {
    return KeyDataProto.MaterialType.SYMMETRIC;
  }

  @Override
  public final KeyFactory<
          XChaChaKeyFormat, XChaChaKey>
      keyFactory() {
    return new SymmetricKeyManager(this, XChaChaKeyFormat.class);
  }
}
