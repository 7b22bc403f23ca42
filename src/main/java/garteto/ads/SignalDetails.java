package garteto.ads;

/**
 * Details of the package signal: a value with its presence bit.
 */
public final class SignalDetails extends MessageBase<SignalDetails, SignalDetails.Builder> {
    public static final SignalDetails DEFAULT_INSTANCE = new SignalDetails();
    public int bitField0;
    public long detailValue;

    static {
        GeneratedMessage.defaultInstances.put(SignalDetails.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new SignalDetails();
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

    public static final class Builder extends MessageBase.Builder<SignalDetails, Builder> {
        public Builder() {
            super(SignalDetails.DEFAULT_INSTANCE);
        }
    }
}
