/*
 * Describes one symmetric key type to the key-management framework. It supplies the type URL, the
 * material type, the check for a stored key, how key bytes are parsed, and the factory that makes
 * new keys.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

/** Key manager for {@code ChaCha20Poly1305Key} keys. */
public final class ChaCha20Poly1305KeyManager extends KeyTypeManager {
  public ChaCha20Poly1305KeyManager() {
    // Binds the key proto class to a wrapper over ByteTransform2 primitives.
    super(ChaCha20Poly1305KeyProto.class, new PrimitiveWrapper(ByteTransform2.class));
  }

  @Override
  public final String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
  }

  @Override
  public final KeyDataProto.MaterialType keyMaterialType() {
    return KeyDataProto.MaterialType.SYMMETRIC;
  }

  @Override
  public final void validateKey(SerializableMessage message) throws GeneralSecurityException {
    ChaCha20Poly1305KeyProto keyProto = (ChaCha20Poly1305KeyProto) message;
    // The version is checked before the length, so a key with a bad version fails on the version
    // check first.
    Validators.validateVersion(keyProto.version);
    // Ensures that the key is 256 bits.
    if (keyProto.keyValue.size() != 32) {
      throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
    }
  }

  @Override
  public final SerializableMessage parseKey(ByteStringBase byteString) throws ProtoParseException {
    // Uses an empty extension registry, so no proto extensions are recognised while parsing.
    return (ChaCha20Poly1305KeyProto) GeneratedMessage.parseFrom(
        ChaCha20Poly1305KeyProto.defaultInstance, byteString, ExtensionRegistry.getEmptyRegistry());
  }

  @Override
  public final KeyFactory<ChaCha20Poly1305KeyFormatProto, ChaCha20Poly1305KeyProto> keyFactory() {
    // New keys come from SymmetricKeyMaker, driven by the key format proto.
    return new SymmetricKeyMaker(this, ChaCha20Poly1305KeyFormatProto.class);
  }
}
