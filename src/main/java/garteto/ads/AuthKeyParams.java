package garteto.ads;

/** The params of HMAC tags: the hash and how many bytes of the tag are kept. */
public final class AuthKeyParams extends GeneratedMessage<AuthKeyParams, AuthKeyParams.Builder> {
    public static final AuthKeyParams defaultInstance = new AuthKeyParams();
    public HashType hash = HashType.UNKNOWN_HASH;
    public int tagSize;

    static {
        GeneratedMessage.defaultInstances.put(AuthKeyParams.class, defaultInstance);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthKeyParams();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return new GeneratedMessage.DefaultInstanceParser<>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessage.Builder<AuthKeyParams, Builder> {
        public Builder() {
            super(AuthKeyParams.defaultInstance);
        }
    }
}
