package garteto.measurement2;

/**
 * One record of a batch.
 */
public final class ProtoRecord extends InstallListener<ProtoRecord, ProtoRecord.Builder> implements AdSignalRequest {
    public static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    public static volatile MessageParser<ProtoRecord> PARSER;
    public int bits;

    public static final class Builder extends InstallListener.Builder<ProtoRecord, ProtoRecord.Builder> implements AdSignalRequest {
        public Builder() {
            super(ProtoRecord.DEFAULT_INSTANCE);
        }
    }

    static {
        defaultInstances.put(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (SwitchMap.switchMap[method - 1]) {
            case 1:
                return new ProtoRecord();
            case 2:
                return new ProtoRecord.Builder();
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                MessageParser<ProtoRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstallListener.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
