package garteto.ads;

/** A key template: the key type URL and the serialized format new keys of that type are made with. */
public final class KeyFormat extends GeneratedMessage<KeyFormat, KeyFormat.Builder> {
    public static final KeyFormat DEFAULT_INSTANCE = new KeyFormat();
    public String keyType = "";
    public ByteStringBase value = ByteStringBase.EMPTY;

    static {
        GeneratedMessage.defaultInstances.put(KeyFormat.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormat();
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

    public static final class Builder extends GeneratedMessage.Builder<KeyFormat, Builder> {
        public Builder() {
            super(KeyFormat.DEFAULT_INSTANCE);
        }
    }
}
