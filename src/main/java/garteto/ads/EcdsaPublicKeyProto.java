package garteto.ads;

/** An ECDSA public key: the params and the affine coordinates of the point. */
public final class EcdsaPublicKeyProto extends GeneratedMessage<EcdsaPublicKeyProto, EcdsaPublicKeyProto.Builder> {
    public static final EcdsaPublicKeyProto DEFAULT_INSTANCE = new EcdsaPublicKeyProto();
    public int version;
    public EcdsaParams params;
    public ByteStringBase x = ByteStringBase.EMPTY;
    public ByteStringBase y = ByteStringBase.EMPTY;

    static {
        GeneratedMessage.defaultInstances.put(EcdsaPublicKeyProto.class, DEFAULT_INSTANCE);
    }

    public static void setParams(EcdsaPublicKeyProto message, EcdsaParams value) {
        message.params = value;
    }

    public static void setX(EcdsaPublicKeyProto message, ByteStringBase value) {
        message.x = value;
    }

    public static void setY(EcdsaPublicKeyProto message, ByteStringBase value) {
        message.y = value;
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new EcdsaPublicKeyProto();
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

    public static final class Builder extends GeneratedMessage.Builder<EcdsaPublicKeyProto, Builder> {
        public Builder() {
            super(EcdsaPublicKeyProto.DEFAULT_INSTANCE);
        }
    }
}
