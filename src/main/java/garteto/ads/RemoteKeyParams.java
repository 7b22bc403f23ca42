package garteto.ads;

/** The params of a remote key: the URI the key management service knows it by. */
public final class RemoteKeyParams extends GeneratedMessage<RemoteKeyParams, RemoteKeyParams.Builder> {
    public static final RemoteKeyParams defaultInstance = new RemoteKeyParams();
    public String keyType = "";

    static {
        GeneratedMessage.defaultInstances.put(RemoteKeyParams.class, defaultInstance);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteKeyParams();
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

    public static final class Builder extends GeneratedMessage.Builder<RemoteKeyParams, Builder> {
        public Builder() {
            super(RemoteKeyParams.defaultInstance);
        }
    }
}
