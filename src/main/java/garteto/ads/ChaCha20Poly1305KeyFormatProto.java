package garteto.ads;

/** What a new ChaCha20-Poly1305 key is made with; it has no settings. */
public final class ChaCha20Poly1305KeyFormatProto extends GeneratedMessage<ChaCha20Poly1305KeyFormatProto, ChaCha20Poly1305KeyFormatProto.Builder> {
    public static final ChaCha20Poly1305KeyFormatProto DEFAULT_INSTANCE = new ChaCha20Poly1305KeyFormatProto();

    static {
        GeneratedMessage.defaultInstances.put(ChaCha20Poly1305KeyFormatProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new ChaCha20Poly1305KeyFormatProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessage.Builder<ChaCha20Poly1305KeyFormatProto, Builder> {
        public Builder() {
            super(ChaCha20Poly1305KeyFormatProto.DEFAULT_INSTANCE);
        }
    }
}
