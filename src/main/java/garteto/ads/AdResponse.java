package garteto.ads;

/**
 * Signal settings of a response: a caller-provided signal value (present when flags & 2) and the
 * declared signal source (present when flags & 1).
 */
public final class AdResponse extends MessageBase<AdResponse, AdResponse.Builder> {
    public static final AdResponse DEFAULT_INSTANCE = new AdResponse();
    public int flags;
    public Config config;
    public SignalSourceInfo sourceInfo;

    static {
        GeneratedMessage.defaultInstances.put(AdResponse.class, DEFAULT_INSTANCE);
    }

    /** The config, or its default instance when unset. */
    public final Config getConfig() {
        return this.config == null ? Config.DEFAULT_INSTANCE : this.config;
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AdResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static final class Builder extends MessageBase.Builder<AdResponse, Builder> {
        public Builder() {
            super(AdResponse.DEFAULT_INSTANCE);
        }
    }

    /**
     * The caller-provided signal value.
     */
    public static final class Config extends MessageBase<Config, Config.Builder> {
        public static final Config DEFAULT_INSTANCE = new Config();
        public String value = "";

        static {
            GeneratedMessage.defaultInstances.put(Config.class, DEFAULT_INSTANCE);
        }

        @Override
        public Object dispatch(int method, Object arg0, Object arg1) {
            switch (Operation.values()[method - 1]) {
                case NEW_MUTABLE_INSTANCE:
                    return new Config();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                default:
                    return null;
            }
        }

        public static final class Builder extends MessageBase.Builder<Config, Builder> {
            public Builder() {
                super(Config.DEFAULT_INSTANCE);
            }
        }
    }
}
