package garteto.ads;

/** What a new XChaCha20-Poly1305 key is made with; it has no settings. */
public final class XChaChaKeyFormat extends GeneratedMessage<XChaChaKeyFormat, XChaChaKeyFormat.Builder> {
    public static final XChaChaKeyFormat DEFAULT_INSTANCE = new XChaChaKeyFormat();

    static {
        GeneratedMessage.defaultInstances.put(XChaChaKeyFormat.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new XChaChaKeyFormat();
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

    public static final class Builder extends GeneratedMessage.Builder<XChaChaKeyFormat, Builder> {
        public Builder() {
            super(XChaChaKeyFormat.DEFAULT_INSTANCE);
        }
    }
}
