package garteto.measurement2;

/**
 * The body of a batch entry.
 */
public final class ProtoBody extends InstallListener<ProtoBody, ProtoBody.Builder> implements AdSignalRequest {
    public static final ProtoBody DEFAULT_INSTANCE = new ProtoBody();
    public static volatile MessageParser<ProtoBody> PARSER;
    public int bits;

    public static final class Builder extends InstallListener.Builder<ProtoBody, ProtoBody.Builder> implements AdSignalRequest {
        public Builder() {
            super(ProtoBody.DEFAULT_INSTANCE);
        }
    }

    static {
        defaultInstances.put(ProtoBody.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (SwitchMap.switchMap[method - 1]) {
            case 1:
                return new ProtoBody();
            case 2:
                return new ProtoBody.Builder();
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                MessageParser<ProtoBody> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoBody.class) {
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
