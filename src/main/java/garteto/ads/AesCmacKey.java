package garteto.ads;

/** An AES-CMAC key: its bytes and the params of its tags. */
public final class AesCmacKey extends GeneratedMessage<AesCmacKey, AesCmacKey.Builder> {
    public static final AesCmacKey DEFAULT_INSTANCE = new AesCmacKey();
    public int version;
    public ByteStringBase key = ByteStringBase.EMPTY;
    public AesCmacParams params;

    static {
        GeneratedMessage.defaultInstances.put(AesCmacKey.class, DEFAULT_INSTANCE);
    }

    public static void setParams(AesCmacKey message, AesCmacParams value) {
        message.params = value;
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AesCmacKey();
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

    public static final class Builder extends GeneratedMessage.Builder<AesCmacKey, Builder> {
        public Builder() {
            super(AesCmacKey.DEFAULT_INSTANCE);
        }
    }
}
