package garteto.ads;

/** An ECDSA private key: its public key and the private value. */
public final class EcdsaPrivateKeyProto extends GeneratedMessage<EcdsaPrivateKeyProto, EcdsaPrivateKeyProto.Builder> {
    public static final EcdsaPrivateKeyProto DEFAULT_INSTANCE = new EcdsaPrivateKeyProto();
    public int version;
    public EcdsaPublicKeyProto publicKey;
    public ByteStringBase keyValue = ByteStringBase.EMPTY;

    static {
        GeneratedMessage.defaultInstances.put(EcdsaPrivateKeyProto.class, DEFAULT_INSTANCE);
    }

    public static void setPublicKey(EcdsaPrivateKeyProto message, EcdsaPublicKeyProto value) {
        message.publicKey = value;
    }

    public static void setKeyValue(EcdsaPrivateKeyProto message, ByteStringBase value) {
        message.keyValue = value;
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new EcdsaPrivateKeyProto();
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

    public static final class Builder extends GeneratedMessage.Builder<EcdsaPrivateKeyProto, Builder> {
        public Builder() {
            super(EcdsaPrivateKeyProto.DEFAULT_INSTANCE);
        }
    }
}
