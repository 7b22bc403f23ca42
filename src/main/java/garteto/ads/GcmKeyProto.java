package garteto.ads;

/** An AES-GCM key: its bytes. */
public final class GcmKeyProto extends GeneratedMessage<GcmKeyProto, GcmKeyProto.Builder> {
    public static final GcmKeyProto DEFAULT_INSTANCE = new GcmKeyProto();
    public int version;
    public ByteStringBase keyValue = ByteStringBase.EMPTY;

    static {
        GeneratedMessage.defaultInstances.put(GcmKeyProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new GcmKeyProto();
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

    public static final class Builder extends GeneratedMessage.Builder<GcmKeyProto, Builder> {
        public Builder() {
            super(GcmKeyProto.DEFAULT_INSTANCE);
        }
    }
}
