package garteto.ads;

/** A key of one of the AEAD key types that hold other keys or raw bytes: AES-CTR key and HMAC key of an AES-CTR-HMAC key, the bytes of an XChaCha20-Poly1305 key, the format of an envelope key. */
public final class KeyProto extends LiteMessage<KeyProto, KeyProto.Builder> {
    public static final KeyProto builderFactory = new KeyProto();
    public int bitField0;
    public int version;
    public KeyData keyData;
    public AuthKey params;
    public ByteStringBase keyValue = ByteStringBase.EMPTY;
    public KeyFormatProto format;

    static {
        GeneratedMessage.defaultInstances.put(KeyProto.class, builderFactory);
    }

    public static void setKeyBytes(KeyProto message, ByteStringBase value) {
        message.keyValue = value;
    }

    public static void mergeFrom(KeyProto message, KeyFormatProto value) {
        message.format = value;
    }

    public AuthKey getParams() {
        return params == null ? AuthKey.factory : params;
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return builderFactory;
            case GET_PARSER:
                return new GeneratedMessage.DefaultInstanceParser<>(builderFactory);
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static final class Builder extends LiteMessage.Builder<KeyProto, Builder> {
        public Builder() {
            super(KeyProto.builderFactory);
        }
    }
}
