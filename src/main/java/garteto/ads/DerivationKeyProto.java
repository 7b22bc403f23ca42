package garteto.ads;

/** A key derivation key: its bytes and params. */
public final class DerivationKeyProto extends GeneratedMessage<DerivationKeyProto, DerivationKeyProto.Builder> {
    public static final DerivationKeyProto DEFAULT_INSTANCE = new DerivationKeyProto();
    public int version;
    public ByteStringBase keyValue = ByteStringBase.EMPTY;
    public DerivationParamsProto params;

    static {
        GeneratedMessage.defaultInstances.put(DerivationKeyProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new DerivationKeyProto();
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

    public static final class Builder extends GeneratedMessage.Builder<DerivationKeyProto, Builder> {
        public Builder() {
            super(DerivationKeyProto.DEFAULT_INSTANCE);
        }
    }
}
