package garteto.ads;

/** A symmetric key: its bytes. */
public final class SymmetricKey extends BaseMessage<SymmetricKey, SymmetricKey.Builder> {
    public static final SymmetricKey DEFAULT_INSTANCE = new SymmetricKey();
    public int version;
    public ByteStringBase keyValue = ByteStringBase.EMPTY;

    static {
        GeneratedMessage.defaultInstances.put(SymmetricKey.class, DEFAULT_INSTANCE);
    }

    public static void setKeyValue(SymmetricKey message, ByteStringBase value) {
        message.keyValue = value;
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new SymmetricKey();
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

    public static final class Builder extends BaseMessage.Builder<SymmetricKey, Builder> {
        public Builder() {
            super(SymmetricKey.DEFAULT_INSTANCE);
        }
    }
}
