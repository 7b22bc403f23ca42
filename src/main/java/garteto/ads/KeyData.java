package garteto.ads;

/** An AES-CTR key: its bytes and params. */
public final class KeyData extends GeneratedMessage<KeyData, KeyData.Builder> {
    public static final KeyData DEFAULT_INSTANCE = new KeyData();
    public static final KeyData DEFAULT_KEY_DATA = DEFAULT_INSTANCE;
    public int version;
    public ByteStringBase keyValue = ByteStringBase.EMPTY;
    public AesCtrParams params;

    static {
        GeneratedMessage.defaultInstances.put(KeyData.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyData();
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

    public static final class Builder extends GeneratedMessage.Builder<KeyData, Builder> {
        public Builder() {
            super(KeyData.DEFAULT_INSTANCE);
        }
    }
}
