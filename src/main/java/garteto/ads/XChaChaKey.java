package garteto.ads;

/** An XChaCha20-Poly1305 key: its 32 bytes. */
public final class XChaChaKey extends GeneratedMessage<XChaChaKey, XChaChaKey.Builder> {
    public static final XChaChaKey defaultInstance = new XChaChaKey();
    public int version;
    public ByteStringBase keyValue = ByteStringBase.EMPTY;

    static {
        GeneratedMessage.defaultInstances.put(XChaChaKey.class, defaultInstance);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new XChaChaKey();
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

    public static final class Builder extends GeneratedMessage.Builder<XChaChaKey, Builder> {
        public Builder() {
            super(XChaChaKey.defaultInstance);
        }
    }
}
