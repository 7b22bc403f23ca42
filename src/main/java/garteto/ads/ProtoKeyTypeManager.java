/*
 * Key factory that parses a KeyFormatProto from bytes and creates a KeyProto by merging the format
 * into a new builder and setting its version to 0. Validation accepts any format.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public final class ProtoKeyTypeManager extends KeyFactory {
    /**
     * The parent manager argument is not kept; only cls goes to KeyFactory.
     */
    public ProtoKeyTypeManager(KeyTypeManager parentKeyManager, Class cls) {
        super(cls);
    }

    @Override
    public final SerializableMessage parseKeyFormat(ByteStringBase byteStringBase) throws ProtoParseException {
        // Parses with an empty extension registry, so extension fields are not resolved.
        return (KeyFormatProto) GeneratedMessage.parseFrom(KeyFormatProto.DEFAULT_INSTANCE, byteStringBase, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final Object createKey(SerializableMessage serializableMessage) throws GeneralSecurityException {
        KeyFormatProto keyFormat = (KeyFormatProto) serializableMessage;
        GeneratedMessage.Builder builder = (KeyProto.Builder) KeyProto.builderFactory.createBuilder();
        // Before builder.instance is changed, a builder marked as built calls onChanged and clears
        // isBuilt; the same check runs again before the version write.
        if (builder.isBuilt) {
            builder.onChanged();
            builder.isBuilt = false;
        }
        KeyProto.mergeFrom((KeyProto) builder.instance, keyFormat);
        if (builder.isBuilt) {
            builder.onChanged();
            builder.isBuilt = false;
        }
        ((KeyProto) builder.instance).version = 0;
        // buildPartial returns the message without the required-field check that build would run.
        return (KeyProto) ((GeneratedMessage) builder.buildPartial());
    }

    @Override
    public final void validateKeyFormat(SerializableMessage serializableMessage) throws GeneralSecurityException {
        KeyFormatProto keyFormat = (KeyFormatProto) serializableMessage;
    }
}
