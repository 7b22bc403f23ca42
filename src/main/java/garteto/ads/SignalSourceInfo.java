package garteto.ads;

/**
 * The signal source a response declares, as a {@link SignalSourceType} number.
 */
public final class SignalSourceInfo extends MessageBase<SignalSourceInfo, SignalSourceInfo.Builder> {
    public static final SignalSourceInfo DEFAULT = new SignalSourceInfo();
    public int sourceType;

    static {
        GeneratedMessage.defaultInstances.put(SignalSourceInfo.class, DEFAULT);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new SignalSourceInfo();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT;
            case GET_PARSER:
                return new GeneratedMessage.DefaultInstanceParser<>(DEFAULT);
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static final class Builder extends MessageBase.Builder<SignalSourceInfo, Builder> {
        public Builder() {
            super(SignalSourceInfo.DEFAULT);
        }
    }
}
