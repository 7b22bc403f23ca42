/*
 * Protocol-buffer style message with one string field, name, and a presence bit field. dispatch
 * answers the message runtime by mode: it returns a new instance, a builder, schema info, the
 * default instance, the shared parser, or a byte value. The default instance is registered in a
 * static map when the class loads, so it can be looked up by class.
 */
package garteto.ads;

public final class ConfigMessage extends GeneratedMessage<ConfigMessage, ConfigMessage.ConfigMessageBuilder> implements ProtoOrBuilder
{
    public static final ConfigMessage DEFAULT_INSTANCE;
    public static volatile ProtoParser<ConfigMessage> PARSER;
    public int bitField;
    public String name;
    
    static {
        // Runs at class load, so DEFAULT_INSTANCE exists before any builder or parser built in
        // dispatch reads it.
        GeneratedMessage.defaultInstances.put(ConfigMessage.class, DEFAULT_INSTANCE = new ConfigMessage());
    }
    
    public ConfigMessage() {
        // name starts as an empty string rather than null.
        this.name = "";
    }
    
    @Override
    public final Object dispatch(final int n, final Object o, final Object o2) {
        // n is 1-based. It is mapped through ModeOrdinalMap before a case is chosen, and any
        // mapped value outside 1 to 7 throws in the default branch.
        switch (ModeOrdinalMap.ordinalMap[n - 1]) {
            case 7: {
                return null;
            }
            case 6: {
                return (byte)1;
            }
            case 5: {
                // Lazily creates the shared parser with double-checked locking
                ProtoParser<ConfigMessage> parser2;
                // PARSER is volatile, so the second read inside the lock sees a parser that
                // another thread has already published, and only one parser is created.
                final ProtoParser<ConfigMessage> parser = parser2 = ConfigMessage.PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        final ProtoParser<ConfigMessage> parser3 = parser2 = ConfigMessage.PARSER;
                        if (parser3 == null) {
                            parser2 = (ConfigMessage.PARSER = new GeneratedMessage.DefaultInstanceParser<ConfigMessage>(ConfigMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser2;
            }
            case 4: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            case 3: {
                return new RawMessageInfo(ConfigMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 2: {
                return new ConfigMessageBuilder(null);
            }
            case 1: {
                return new ConfigMessage();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    /**
     * Builder that starts from the default instance. Its ModeOrdinalMap argument is not used.
     */
    public static final class ConfigMessageBuilder extends GeneratedMessage.Builder<ConfigMessage, ConfigMessageBuilder> implements ProtoOrBuilder
    {
        public ConfigMessageBuilder(final ModeOrdinalMap ordinalSwitchMap) {
            super(ConfigMessage.DEFAULT_INSTANCE);
        }
    }
}
