package garteto.ads;

/** The params of AES-CMAC tags: how many bytes of the tag are kept. */
public final class AesCmacParams extends GeneratedMessage<AesCmacParams, AesCmacParams.Builder> {
    public static final AesCmacParams DEFAULT_INSTANCE = new AesCmacParams();
    public int tagSize;

    static {
        GeneratedMessage.defaultInstances.put(AesCmacParams.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AesCmacParams();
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

    public static final class Builder extends GeneratedMessage.Builder<AesCmacParams, Builder> {
        public Builder() {
            super(AesCmacParams.DEFAULT_INSTANCE);
        }
    }
}
