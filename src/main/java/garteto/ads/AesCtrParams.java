package garteto.ads;

/** The params of an AES-CTR or AES-EAX key: the size of its IV in bytes. */
public final class AesCtrParams extends GeneratedMessage<AesCtrParams, AesCtrParams.Builder> {
    public static final AesCtrParams DEFAULT_INSTANCE = new AesCtrParams();
    public int ivSize;

    static {
        GeneratedMessage.defaultInstances.put(AesCtrParams.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AesCtrParams();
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

    public static final class Builder extends GeneratedMessage.Builder<AesCtrParams, Builder> {
        public Builder() {
            super(AesCtrParams.DEFAULT_INSTANCE);
        }
    }
}
