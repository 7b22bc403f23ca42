package garteto.ads;

/** A remote key made from a key template: its params are the template. */
public final class AesGcmKeyImpl extends GeneratedMessage<AesGcmKeyImpl, AesGcmKeyImpl.Builder> {
    public static final AesGcmKeyImpl DEFAULT_INSTANCE = new AesGcmKeyImpl();
    public int bitField0;
    public KeyFormat params;

    static {
        GeneratedMessage.defaultInstances.put(AesGcmKeyImpl.class, DEFAULT_INSTANCE);
    }

    public static void mergeFrom(AesGcmKeyImpl message, KeyFormat value) {
        message.params = value;
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AesGcmKeyImpl();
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

    public static final class Builder extends GeneratedMessage.Builder<AesGcmKeyImpl, Builder> {
        public Builder() {
            super(AesGcmKeyImpl.DEFAULT_INSTANCE);
        }
    }
}
