/*
 * Key factory for an AES-GCM key type: it parses a serialized KeyFormat, then builds a new key
 * message by merging that format into an empty key builder.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class KeyTypeManager2
  extends KeyFactory
{
  public KeyTypeManager2(KeyTypeManager paramKeyTypeInfo, Class paramClass)
  {
    super(paramClass);
  }
  
  @Override
  public final SerializableMessage parseKeyFormat(ByteStringBase paramByteData)
    throws InvalidProtoException
  {
    // With an empty extension registry, no extensions are recognized during parsing, and the
    // throws clause makes parse failures surface as InvalidProtoException.
    ExtensionRegistry localParseRegistry = ExtensionRegistry.getEmptyRegistry();
    return (KeyFormat)GeneratedMessage.parseFrom(KeyFormat.DEFAULT_INSTANCE, paramByteData, localParseRegistry);
  }
  
  @Override
  public final Object createKey(SerializableMessage paramSerializableMessage)
    throws GeneralSecurityException
  {
    KeyFormat localKeyFormat = (KeyFormat)paramSerializableMessage;
    // The builder starts from the default key instance, so fields not written below keep their
    // default values.
    GeneratedMessage.Builder localBuilder = (AesGcmKeyImpl.Builder)AesGcmKeyImpl.DEFAULT_INSTANCE.builderForType();
    // A built instance is copied before it is changed.
    if (localBuilder.isBuilt)
    {
      localBuilder.copyOnWrite();
      localBuilder.isBuilt = false;
    }
    AesGcmKeyImpl.mergeFrom((AesGcmKeyImpl)localBuilder.instance, localKeyFormat);
    // The same guard runs again before the second write to the builder's instance.
    if (localBuilder.isBuilt)
    {
      localBuilder.copyOnWrite();
      localBuilder.isBuilt = false;
    }
    ((AesGcmKeyImpl)localBuilder.instance).bitField0 = 0;
    return (AesGcmKeyImpl)(GeneratedMessage)localBuilder.buildPartial();
  }
  
  @Override
  public final void validateKeyFormat(SerializableMessage paramSerializableMessage)
    throws GeneralSecurityException
  {
    KeyFormat localKeyFormat = (KeyFormat)paramSerializableMessage;
  }
}
