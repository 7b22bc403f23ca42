/*
 * Manages the Tink AES-GCM key type. It reports the key type URL and checks each parsed key's
 * version and key size through Validators. It marks keys as symmetric material and parses
 * serialized bytes into a GcmKeyProto. New keys come from GcmKeyFactory, and primitives are built
 * through GcmPrimitiveFactory.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager
  extends KeyTypeManager
{
  public AesGcmKeyManager()
  {
    super(GcmKeyProto.class, new GcmPrimitiveFactory(ByteTransform2.class));
  }
  
  @Override
  public final String getTypeUrl()
  {
    return "type.googleapis.com/google.crypto.tink.AesGcmKey";
  }
  
  @Override
  public final void validateKey(SerializableMessage key)
    throws GeneralSecurityException
  {
    // The cast expects a GcmKeyProto, so any other message type fails with ClassCastException
    // rather than GeneralSecurityException.
    GcmKeyProto gcmKey = (GcmKeyProto) key;
    Validators.validateVersion(gcmKey.version);
    Validators.validateKeySize(gcmKey.keyValue.size());
  }
  
  @Override
  public final KeyDataProto.MaterialType keyMaterialType()
  {
    return KeyDataProto.MaterialType.SYMMETRIC;
  }
  
  @Override
  public final KeyFactory<GcmKeyFormatProto, GcmKeyProto> keyFactory()
  {
    return new GcmKeyFactory(this, GcmKeyFormatProto.class);
  }
  
  @Override
  public final SerializableMessage parseKey(ByteStringBase bytes)
    throws ProtoParseException
  {
    // Parsing uses an empty extension registry, so no extensions are resolved from the bytes.
    return (GcmKeyProto)GeneratedMessage.parseFrom(GcmKeyProto.DEFAULT_INSTANCE, bytes, ExtensionRegistry.getEmptyRegistry());
  }
}
