package garteto.ads;

/** What a new AES-CTR key is made with: its params and size. */
public final class AesCtrKeyFormat extends GeneratedMessage<AesCtrKeyFormat, AesCtrKeyFormat.Builder> {
    public static final AesCtrKeyFormat DEFAULT_INSTANCE = new AesCtrKeyFormat();
    public AesCtrParams params;
    public int keySize;

    static {
        GeneratedMessage.defaultInstances.put(AesCtrKeyFormat.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AesCtrKeyFormat();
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

    public static final class Builder extends GeneratedMessage.Builder<AesCtrKeyFormat, Builder> {
        public Builder() {
            super(AesCtrKeyFormat.DEFAULT_INSTANCE);
        }
    }
}
