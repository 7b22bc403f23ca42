package garteto.ads;

/** What a new AES-EAX key is made with: its params and size. */
public final class AesEaxKeyFormatProto extends GeneratedMessage<AesEaxKeyFormatProto, AesEaxKeyFormatProto.Builder> {
    public static final AesEaxKeyFormatProto DEFAULT_INSTANCE = new AesEaxKeyFormatProto();
    public AesCtrParams params;
    public int keySize;

    static {
        GeneratedMessage.defaultInstances.put(AesEaxKeyFormatProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AesEaxKeyFormatProto();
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

    public static final class Builder extends GeneratedMessage.Builder<AesEaxKeyFormatProto, Builder> {
        public Builder() {
            super(AesEaxKeyFormatProto.DEFAULT_INSTANCE);
        }
    }
}
