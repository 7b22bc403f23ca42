package garteto.ads;

/** What a new remote envelope key is made with. */
public final class KeyFormatProto extends GeneratedMessage<KeyFormatProto, KeyFormatProto.Builder> {
    public static final KeyFormatProto zzhkj = new KeyFormatProto();

    static {
        GeneratedMessage.defaultInstances.put(KeyFormatProto.class, zzhkj);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormatProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return zzhkj;
            case GET_PARSER:
                return new GeneratedMessage.DefaultInstanceParser<>(zzhkj);
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessage.Builder<KeyFormatProto, Builder> {
        public Builder() {
            super(KeyFormatProto.zzhkj);
        }
    }
}
