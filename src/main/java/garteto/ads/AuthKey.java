package garteto.ads;

/** An HMAC key: its bytes and the params of its tags. */
public final class AuthKey extends LiteMessage<AuthKey, AuthKey.Builder> {
    public static final AuthKey factory = new AuthKey();
    public int version;
    public ByteStringBase keyValue = ByteStringBase.EMPTY;
    public AuthKeyParams params;

    static {
        GeneratedMessage.defaultInstances.put(AuthKey.class, factory);
    }

    public static void setParams(AuthKey message, AuthKeyParams value) {
        message.params = value;
    }

    public AuthKeyParams getFormat() {
        return params == null ? AuthKeyParams.defaultInstance : params;
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthKey();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return factory;
            case GET_PARSER:
                return new GeneratedMessage.DefaultInstanceParser<>(factory);
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static final class Builder extends LiteMessage.Builder<AuthKey, Builder> {
        public Builder() {
            super(AuthKey.factory);
        }
    }
}
