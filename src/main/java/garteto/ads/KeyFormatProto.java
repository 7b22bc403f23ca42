package garteto.ads;

/** What a new remote envelope key is made with. */
public final class KeyFormatProto extends GeneratedMessage<KeyFormatProto, KeyFormatProto.Builder> {
    public static final KeyFormatProto DEFAULT_INSTANCE = new KeyFormatProto();

    static {
        GeneratedMessage.defaultInstances.put(KeyFormatProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormatProto();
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

    public static final class Builder extends GeneratedMessage.Builder<KeyFormatProto, Builder> {
        public Builder() {
            super(KeyFormatProto.DEFAULT_INSTANCE);
        }
    }
}
