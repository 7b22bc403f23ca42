package garteto.ads;

/** The params of an ECDSA key: hash, curve and signature encoding. */
public final class EcdsaParams extends GeneratedMessage<EcdsaParams, EcdsaParams.Builder> {
    public static final EcdsaParams DEFAULT_INSTANCE = new EcdsaParams();
    public HashType hashType = HashType.UNKNOWN_HASH;
    public CurveType curve = CurveType.UNKNOWN_CURVE;
    public EncodingType encoding = EncodingType.DER;

    static {
        GeneratedMessage.defaultInstances.put(EcdsaParams.class, DEFAULT_INSTANCE);
    }

    public CurveType getCurve() {
        return curve;
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new EcdsaParams();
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

    public static final class Builder extends GeneratedMessage.Builder<EcdsaParams, Builder> {
        public Builder() {
            super(EcdsaParams.DEFAULT_INSTANCE);
        }
    }
}
