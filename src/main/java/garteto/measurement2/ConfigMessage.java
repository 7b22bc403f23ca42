/*
 * Defines a config message with a name, a version and two boolean fields, plus a builder that
 * reads name and version from the message it is building. dynamicMethod is the single entry point
 * for generic message handling: it turns an operation number into a new instance, a builder,
 * schema info, the shared default or the parser. The default instance is created and registered
 * with InstallListener when the class loads, and setName records the assignment in the bits mask.
 */
package garteto.measurement2;

public final class ConfigMessage extends InstallListener<ConfigMessage, ConfigMessage.Builder> implements AdSignalRequest {
    public static volatile MessageParser<ConfigMessage> PARSER;
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    /**
     * Presence mask; setName sets bit 0 when it stores a name.
     */
    public int bits;
    public boolean enabled_;
    public String name_ = "";
    public boolean overridden_;
    public int version_;

    public static final class Builder extends InstallListener.Builder<ConfigMessage, ConfigMessage.Builder> implements AdSignalRequest {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * The table argument is not read; dynamicMethod passes null here.
         */
        public Builder(FlagIndexTable table) {
            super(DEFAULT_INSTANCE);
        }

        public final String getName() {
            return ((ConfigMessage) this.instance).name_;
        }

        public final int getVersion() {
            return ((ConfigMessage) this.instance).version_;
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object a, Object b) {
        // Operation ordinals are remapped through the switch table
        switch (FlagIndexTable.switchMap[i - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigMessage.Builder(null);
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<ConfigMessage> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // PARSER is volatile and is read again under the class lock, so only one parser is
                // created even when several threads arrive at once.
                synchronized (ConfigMessage.class) {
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
        InstallListener.defaultInstances.put(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static void setName(ConfigMessage config, String name) {
        if (config == null) {
            // A null message throws NullPointerException here; name.getClass() then does the same
            // for a null name before any field is changed.
            throw null;
        }
        name.getClass();
        config.bits |= 1;
        config.name_ = name;
    }
}
