package garteto.ads;

/** What a new AES-CMAC key is made with: its size and the params of its tags. */
public final class AesCmacKeyFormat extends GeneratedMessage<AesCmacKeyFormat, AesCmacKeyFormat.Builder> {
    public static final AesCmacKeyFormat DEFAULT_INSTANCE = new AesCmacKeyFormat();
    public static final ProtoParser<AesCmacKeyFormat> PARSER = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
    public int keySize;
    public AesCmacParams params;

    static {
        GeneratedMessage.defaultInstances.put(AesCmacKeyFormat.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AesCmacKeyFormat();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessage.Builder<AesCmacKeyFormat, Builder> {
        public Builder() {
            super(AesCmacKeyFormat.DEFAULT_INSTANCE);
        }
    }
}
