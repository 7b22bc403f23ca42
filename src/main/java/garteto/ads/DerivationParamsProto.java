package garteto.ads;

/** The params of a key derivation key: the hash of its HMAC. */
public final class DerivationParamsProto extends GeneratedMessage<DerivationParamsProto, DerivationParamsProto.Builder> {
    public static final DerivationParamsProto defaultInstance = new DerivationParamsProto();
    public HashType value = HashType.UNKNOWN_HASH;

    static {
        GeneratedMessage.defaultInstances.put(DerivationParamsProto.class, defaultInstance);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new DerivationParamsProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return new GeneratedMessage.DefaultInstanceParser<>(defaultInstance);
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessage.Builder<DerivationParamsProto, Builder> {
        public Builder() {
            super(DerivationParamsProto.defaultInstance);
        }
    }
}
