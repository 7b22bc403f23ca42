/*
 * Defines a message with two string fields and a presence mask; its builder adds no accessors of
 * its own. dynamicMethod routes an operation number through FlagIndexTable and returns a new
 * instance, a builder, schema info, the default instance, a parser created on first request, a
 * byte 1 or null, and throws UnsupportedOperationException for any other case. The default
 * instance is registered with InstallListener when the class loads.
 */
package garteto.measurement2;

public final class NamedConfigMessage extends InstallListener<NamedConfigMessage, NamedConfigMessage.Builder> implements AdSignalRequest {
    public static volatile MessageParser<NamedConfigMessage> PARSER;
    public static final NamedConfigMessage DEFAULT_INSTANCE = new NamedConfigMessage();
    public int bits;
    public String title_ = "";
    public String subtitle_ = "";

    public static final class Builder extends InstallListener.Builder<NamedConfigMessage, NamedConfigMessage.Builder> implements AdSignalRequest {
        /**
         * The table argument is not read; dynamicMethod passes null.
         */
        public Builder(FlagIndexTable table) {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object a, Object b) {
        // Operation ordinals are remapped through the switch table
        switch (FlagIndexTable.switchMap[i - 1]) {
            case 1:
                return new NamedConfigMessage();
            case 2:
                return new NamedConfigMessage.Builder(null);
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<NamedConfigMessage> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // PARSER is checked again under the class lock, so racing threads share one
                // parser.
                synchronized (NamedConfigMessage.class) {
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
        // Runs after the DEFAULT_INSTANCE initializer above it, so the value registered is never
        // null.
        InstallListener.defaultInstances.put(NamedConfigMessage.class, DEFAULT_INSTANCE);
    }
}
