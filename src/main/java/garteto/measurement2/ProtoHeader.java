package garteto.measurement2;

/**
 * The header of a batch entry.
 */
public final class ProtoHeader extends InstallListener<ProtoHeader, ProtoHeader.Builder> implements AdSignalRequest {
    public static final ProtoHeader DEFAULT_INSTANCE = new ProtoHeader();
    public static volatile MessageParser<ProtoHeader> PARSER;
    public int bits;

    public static final class Builder extends InstallListener.Builder<ProtoHeader, ProtoHeader.Builder> implements AdSignalRequest {
        public Builder() {
            super(ProtoHeader.DEFAULT_INSTANCE);
        }
    }

    static {
        defaultInstances.put(ProtoHeader.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (SwitchMap.switchMap[method - 1]) {
            case 1:
                return new ProtoHeader();
            case 2:
                return new ProtoHeader.Builder();
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                MessageParser<ProtoHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoHeader.class) {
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
