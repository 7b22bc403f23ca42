package garteto.ads;

public final class EncryptedKeysetProto extends GeneratedMessage<EncryptedKeysetProto, EncryptedKeysetProto.Builder> implements ProtoOrBuilder {
    public static final EncryptedKeysetProto DEFAULT_INSTANCE;
    public static volatile ProtoParser<EncryptedKeysetProto> PARSER;

    public static final class Builder extends GeneratedMessage.Builder<EncryptedKeysetProto, EncryptedKeysetProto.Builder> implements ProtoOrBuilder {
        public Builder(ModeOrdinalMap marker) {
            super(EncryptedKeysetProto.DEFAULT_INSTANCE);
        }
    }

    static {
        EncryptedKeysetProto encryptedKeysetProto = new EncryptedKeysetProto();
        DEFAULT_INSTANCE = encryptedKeysetProto;
        GeneratedMessage.defaultInstances.put(EncryptedKeysetProto.class, encryptedKeysetProto);
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object arg0, Object arg1) {
        ProtoParser protoParser;
        switch (ModeOrdinalMap.ordinalMap[methodToInvoke - 1]) {
            case 1:
                return new EncryptedKeysetProto();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (EncryptedKeysetProto.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
