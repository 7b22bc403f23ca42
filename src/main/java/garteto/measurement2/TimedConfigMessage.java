/*
 * Defines a message holding a name and a long timestamp, with a presence mask. dynamicMethod looks
 * the operation number up in SwitchMap, so i = 5 reads switchMap[4] = 2 and returns a new builder,
 * and slots left at 0 throw UnsupportedOperationException. The parser is created once, and the
 * default instance is registered with InstallListener when the class loads.
 */
package garteto.measurement2;

public final class TimedConfigMessage extends InstallListener<TimedConfigMessage, TimedConfigMessage.Builder> implements AdSignalRequest {
    public static volatile MessageParser<TimedConfigMessage> PARSER;
    public static final TimedConfigMessage DEFAULT_INSTANCE = new TimedConfigMessage();
    public int bits;
    public String name_ = "";
    public long timestamp_;

    public static final class Builder extends InstallListener.Builder<TimedConfigMessage, TimedConfigMessage.Builder> implements AdSignalRequest {
        /**
         * The map argument is not read; dynamicMethod passes null.
         */
        public Builder(SwitchMap map) {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object a, Object b) {
        // Operation ordinals are remapped through the switch table
        switch (SwitchMap.switchMap[i - 1]) {
            case 1:
                return new TimedConfigMessage();
            case 2:
                return new TimedConfigMessage.Builder(null);
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<TimedConfigMessage> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // PARSER is read again under the class lock, so only one parser is ever stored.
                synchronized (TimedConfigMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new InstallListener.DefaultParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        InstallListener.defaultInstances.put(TimedConfigMessage.class, DEFAULT_INSTANCE);
    }
}
