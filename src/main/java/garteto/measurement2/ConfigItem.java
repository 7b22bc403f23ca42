package garteto.measurement2;

/**
 * One item of an item list config.
 */
public final class ConfigItem extends InstallListener<ConfigItem, ConfigItem.Builder> implements AdSignalRequest {
    public static final ConfigItem DEFAULT_INSTANCE = new ConfigItem();
    public static volatile MessageParser<ConfigItem> PARSER;
    public int bits;
    public String name_ = "";

    public static final class Builder extends InstallListener.Builder<ConfigItem, ConfigItem.Builder> implements AdSignalRequest {
        public Builder() {
            super(ConfigItem.DEFAULT_INSTANCE);
        }
    }

    static {
        defaultInstances.put(ConfigItem.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (SwitchMap.switchMap[method - 1]) {
            case 1:
                return new ConfigItem();
            case 2:
                return new ConfigItem.Builder();
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                MessageParser<ConfigItem> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigItem.class) {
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
