package garteto.ads;

/** What a new HMAC key is made with: its size and the params of its tags. */
public final class AuthKeyFormat extends GeneratedMessage<AuthKeyFormat, AuthKeyFormat.Builder> {
    public static final AuthKeyFormat DEFAULT_INSTANCE = new AuthKeyFormat();
    public int keySize;
    public AuthKeyParams params;

    static {
        GeneratedMessage.defaultInstances.put(AuthKeyFormat.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthKeyFormat();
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

    public static final class Builder extends GeneratedMessage.Builder<AuthKeyFormat, Builder> {
        public Builder() {
            super(AuthKeyFormat.DEFAULT_INSTANCE);
        }
    }
}
