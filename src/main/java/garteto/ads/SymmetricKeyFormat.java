package garteto.ads;

/** What a new symmetric key is made with; it has no settings. */
public final class SymmetricKeyFormat extends GeneratedMessage<SymmetricKeyFormat, SymmetricKeyFormat.Builder> {
    public static final SymmetricKeyFormat DEFAULT_INSTANCE = new SymmetricKeyFormat();

    static {
        GeneratedMessage.defaultInstances.put(SymmetricKeyFormat.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new SymmetricKeyFormat();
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

    public static final class Builder extends GeneratedMessage.Builder<SymmetricKeyFormat, Builder> {
        public Builder() {
            super(SymmetricKeyFormat.DEFAULT_INSTANCE);
        }
    }
}
