package garteto.ads;

/** What a new ECDSA key pair is made with: its params. */
public final class EcdsaKeyFormatProto extends GeneratedMessage<EcdsaKeyFormatProto, EcdsaKeyFormatProto.Builder> {
    public static final EcdsaKeyFormatProto DEFAULT_INSTANCE = new EcdsaKeyFormatProto();
    public EcdsaParams params;

    static {
        GeneratedMessage.defaultInstances.put(EcdsaKeyFormatProto.class, DEFAULT_INSTANCE);
    }

    public EcdsaParams getParams() {
        return params == null ? EcdsaParams.DEFAULT_INSTANCE : params;
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new EcdsaKeyFormatProto();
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

    public static final class Builder extends GeneratedMessage.Builder<EcdsaKeyFormatProto, Builder> {
        public Builder() {
            super(EcdsaKeyFormatProto.DEFAULT_INSTANCE);
        }
    }
}
