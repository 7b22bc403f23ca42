package garteto.ads;

import java.security.GeneralSecurityException;

/**
 * Key manager for the AES-GCM key type URL. It produces symmetric keys and ByteTransform2
 * primitives.
 */
public final class AesGcmKeyManager
  extends BaseKeyManager
{
  public AesGcmKeyManager()
  {
    super(GcmKeyProto.class, new PrimitiveFactory(ByteTransform2.class));
  }
  
  @Override
  public final String getTypeUrl()
  {
    return "type.googleapis.com/google.crypto.tink.AesGcmKey";
  }
  
  @Override
  public final void validateKey(ProtoMessage key)
    throws GeneralSecurityException
  {
    GcmKeyProto gcmKey = (GcmKeyProto) key;
    // Only the version and key byte length are checked.
    KeyValidators.checkVersion(gcmKey.version);
    KeyValidators.checkKeySize(gcmKey.keyValue.size());
  }
  
  @Override
  public final KeyDataProto.MaterialType getKeyMaterialType()
  {
    return KeyDataProto.MaterialType.SYMMETRIC;
  }
  
  @Override
  public final KeyFactory<GcmKeyFormatProto, GcmKeyProto> createKeyFactory()
  {
    return new GcmKeyFactory(this, GcmKeyFormatProto.class);
  }
  
  @Override
  public final ProtoMessage parseKey(ByteStringBase bytes)
    throws ProtoParseException
  {
    // Parses with an empty extension registry, so proto extensions are not recognised.
    return (GcmKeyProto)GeneratedMessage.parseFrom(GcmKeyProto.DEFAULT_INSTANCE, bytes, ExtensionRegistry.getEmptyRegistry());
  }
}
