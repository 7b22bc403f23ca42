package garteto.ads;

/** A ChaCha20-Poly1305 key: its 32 bytes. */
public final class ChaCha20Poly1305KeyProto extends GeneratedMessage<ChaCha20Poly1305KeyProto, ChaCha20Poly1305KeyProto.Builder> {
    public static final ChaCha20Poly1305KeyProto defaultInstance = new ChaCha20Poly1305KeyProto();
    public int version;
    public ByteStringBase keyValue = ByteStringBase.EMPTY;

    static {
        GeneratedMessage.defaultInstances.put(ChaCha20Poly1305KeyProto.class, defaultInstance);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new ChaCha20Poly1305KeyProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return new GeneratedMessage.DefaultInstanceParser<>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessage.Builder<ChaCha20Poly1305KeyProto, Builder> {
        public Builder() {
            super(ChaCha20Poly1305KeyProto.defaultInstance);
        }
    }
}
