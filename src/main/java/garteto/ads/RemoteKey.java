package garteto.ads;

/** A key whose material stays in a key management service. */
public final class RemoteKey extends GeneratedMessage<RemoteKey, RemoteKey.Builder> {
    public static final RemoteKey DEFAULT_INSTANCE = new RemoteKey();
    public int version;
    public RemoteKeyParams params;

    static {
        GeneratedMessage.defaultInstances.put(RemoteKey.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteKey();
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

    public static final class Builder extends GeneratedMessage.Builder<RemoteKey, Builder> {
        public Builder() {
            super(RemoteKey.DEFAULT_INSTANCE);
        }
    }
}
