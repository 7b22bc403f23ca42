package garteto.measurement2;

/**
 * One audience filter's last timestamp: the filter's key and the time in seconds.
 */
public final class FirstEntry extends InstallListener<FirstEntry, FirstEntry.Builder> implements AdSignalRequest {
    public static final FirstEntry defaultInstance = new FirstEntry();
    public static volatile MessageParser<FirstEntry> PARSER;
    public int bits;
    public int key;
    public long value;

    public static final class Builder extends InstallListener.Builder<FirstEntry, FirstEntry.Builder> implements AdSignalRequest {
        public Builder() {
            super(FirstEntry.defaultInstance);
        }
    }

    static {
        defaultInstances.put(FirstEntry.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (SwitchMap.switchMap[method - 1]) {
            case 1:
                return new FirstEntry();
            case 2:
                return new FirstEntry.Builder();
            case 3:
                return new MessageInfo(defaultInstance, "", new Object[0]);
            case 4:
                return defaultInstance;
            case 5: {
                MessageParser<FirstEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (FirstEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstallListener.DefaultParser<>(defaultInstance);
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
