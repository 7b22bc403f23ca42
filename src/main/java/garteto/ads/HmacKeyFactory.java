package garteto.ads;

import java.security.GeneralSecurityException;

public final class HmacKeyFactory extends KeyFactory {
    public HmacKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final SerializableMessage parseKeyFormat(ByteStringBase byteString) throws InvalidMessageException {
        return (AuthKeyFormat) LiteMessage.parseFrom(AuthKeyFormat.DEFAULT_INSTANCE, byteString, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final void validateKeyFormat(SerializableMessage message) throws GeneralSecurityException {
        AuthKeyFormat keyFormat = (AuthKeyFormat) message;
        // Sizes below 16 are rejected before params are checked; missing params are validated as
        // the default instance.
        if (keyFormat.keySize < 16) {
            throw new GeneralSecurityException("key too short");
        }
        HmacKeyManager.validateParams(keyFormat.params != null ? keyFormat.params : AuthKeyParams.defaultInstance);
    }

    @Override
    public final Object createKey(SerializableMessage message) throws GeneralSecurityException {
        AuthKeyFormat keyFormat = (AuthKeyFormat) message;
        LiteMessage.Builder builder = (AuthKey.Builder) AuthKey.factory.createBuilder();
        // A builder that was already built must copy its message before it is changed
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((AuthKey) builder.instance).version = 0;
        AuthKeyParams params = keyFormat.params;
        // Missing params become the default instance, the same value validateKey checked.
        if (params == null) {
            params = AuthKeyParams.defaultInstance;
        }
        // The same guard precedes every write to the instance, not just the first one.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AuthKey.setParams((AuthKey) builder.instance, params);
        byte[] randBytes = SecureBytes.randBytes(keyFormat.keySize);
        // The random bytes are copied whole, from offset 0 through their full length, into the key
        // value.
        ByteStringBase copyFrom = ByteStringBase.copyFrom(randBytes, 0, randBytes.length);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AuthKey authKey = (AuthKey) builder.instance;
        if (authKey == null) {
            throw null;
        } else if (copyFrom != null) {
            authKey.keyValue = copyFrom;
            // The key is built only after version, params and key value are all set.
            return (AuthKey) ((LiteMessage) builder.build());
        } else {
            throw null;
        }
    }
}
