package garteto.ads;

/** The params of an envelope key: the URI of the remote key that wraps each data key, and the template data keys are made from. */
public final class EnvelopeKeyParams extends GeneratedMessage<EnvelopeKeyParams, EnvelopeKeyParams.Builder> {
    public static final EnvelopeKeyParams DEFAULT_INSTANCE = new EnvelopeKeyParams();
    public String keyUri = "";
    public KeyFormat keyTemplate;

    static {
        GeneratedMessage.defaultInstances.put(EnvelopeKeyParams.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new EnvelopeKeyParams();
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

    public static final class Builder extends GeneratedMessage.Builder<EnvelopeKeyParams, Builder> {
        public Builder() {
            super(EnvelopeKeyParams.DEFAULT_INSTANCE);
        }
    }
}
