package garteto.ads;

/** An envelope encryption key: only params, its key material stays remote. */
public final class EnvelopeKey extends GeneratedMessage<EnvelopeKey, EnvelopeKey.Builder> {
    public static final EnvelopeKey DEFAULT_INSTANCE = new EnvelopeKey();
    public int version;
    public EnvelopeKeyParams params;

    static {
        GeneratedMessage.defaultInstances.put(EnvelopeKey.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new EnvelopeKey();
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

    public static final class Builder extends GeneratedMessage.Builder<EnvelopeKey, Builder> {
        public Builder() {
            super(EnvelopeKey.DEFAULT_INSTANCE);
        }
    }
}
