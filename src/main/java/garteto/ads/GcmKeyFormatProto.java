package garteto.ads;

/** What a new AES-GCM key is made with: its size. */
public final class GcmKeyFormatProto extends GeneratedMessage<GcmKeyFormatProto, GcmKeyFormatProto.Builder> {
    public static final GcmKeyFormatProto DEFAULT_INSTANCE = new GcmKeyFormatProto();
    public int keySize;

    static {
        GeneratedMessage.defaultInstances.put(GcmKeyFormatProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new GcmKeyFormatProto();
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

    public static final class Builder extends GeneratedMessage.Builder<GcmKeyFormatProto, Builder> {
        public Builder() {
            super(GcmKeyFormatProto.DEFAULT_INSTANCE);
        }
    }
}
