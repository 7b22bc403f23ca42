package garteto.ads;

/**
 * The request settings a config applies: a flag and a count, each with its presence bit.
 */
public final class AdRequestProto extends GeneratedMessage<AdRequestProto, AdRequestProto.Builder> {
    public static volatile ProtoParser<AdRequestProto> PARSER;
    public static final AdRequestProto DEFAULT_INSTANCE = new AdRequestProto();
    public int bitField0;
    public boolean flag;
    public int count;

    static {
        GeneratedMessage.defaultInstances.put(AdRequestProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        switch (ProtoDispatch.DISPATCH[method - 1]) {
            case 1:
                return new AdRequestProto();
            case 2:
                return new Builder();
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "flag", "count"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<AdRequestProto> parser = PARSER;
                if (parser == null) {
                    synchronized (AdRequestProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builds an {@link AdRequestProto}.
     */
    public static final class Builder extends GeneratedMessage.Builder<AdRequestProto, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setFlag(boolean flag) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            this.instance.bitField0 |= 1;
            this.instance.flag = flag;
            return this;
        }

        public final Builder setCount(int count) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            this.instance.bitField0 |= 2;
            this.instance.count = count;
            return this;
        }
    }
}
