package garteto.ads;

/** An AES-EAX key: its bytes and params. */
public final class AesEaxKeyProto extends GeneratedMessage<AesEaxKeyProto, AesEaxKeyProto.Builder> {
    public static final AesEaxKeyProto DEFAULT_INSTANCE = new AesEaxKeyProto();
    public static final ProtoParser<AesEaxKeyProto> PARSER = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
    public int version;
    public ByteStringBase keyValue = ByteStringBase.EMPTY;
    public AesCtrParams params;

    static {
        GeneratedMessage.defaultInstances.put(AesEaxKeyProto.class, DEFAULT_INSTANCE);
    }

    public AesCtrParams getParams() {
        return params == null ? AesCtrParams.DEFAULT_INSTANCE : params;
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AesEaxKeyProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessage.Builder<AesEaxKeyProto, Builder> {
        public Builder() {
            super(AesEaxKeyProto.DEFAULT_INSTANCE);
        }
    }
}
