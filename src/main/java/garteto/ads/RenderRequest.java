/*
 * Defines a small message type carrying a presence bit mask, a long time value, a boolean flag and
 * a string label, plus its builder. The static setLabel writes the label and marks its presence
 * bit. dispatch answers numbered operations from the shared message runtime: new instances,
 * builders, the schema, the default instance and a parser that is created lazily. Class
 * initialization registers the default instance with the runtime.
 */
package garteto.ads;

public final class RenderRequest extends GeneratedMessage<RenderRequest, RenderRequest.Builder> implements ProtoOrBuilder {
    public static volatile ProtoParser<RenderRequest> PARSER;
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * below registers it.
     */
    public static final RenderRequest DEFAULT_INSTANCE = new RenderRequest();
    public int bitField0_;
    public long time_;
    public boolean enabled;
    public String label_ = "";

    public static final class Builder extends GeneratedMessage.Builder<RenderRequest, Builder> implements ProtoOrBuilder {
        public Builder() {
            super(RenderRequest.DEFAULT_INSTANCE);
        }

        public Builder(MethodSwitchMap unused) {
            super(RenderRequest.DEFAULT_INSTANCE);
        }
    }

    public static void setLabel(RenderRequest request, String label) {
        // rejects a null label
        label.getClass();
        // Bit 1 records that the label was set explicitly.
        request.bitField0_ |= 1;
        request.label_ = label;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // The incoming method number is 1-based, so it is shifted down before indexing the ordinal
        // table.
        switch (MethodSwitchMap.ORDINAL_CASES[method - 1]) {
            case 1:
                return new RenderRequest();
            case 2:
                return new Builder();
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<RenderRequest> protoParser = PARSER;
                if (protoParser == null) {
                    // The volatile field is read again under the class lock, so two racing threads
                    // still create and publish only one parser.
                    synchronized (RenderRequest.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            ProtoParser<RenderRequest> defaultInstanceParser = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                            protoParser = defaultInstanceParser;
                        }
                    }
                }
                return protoParser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registering by class lets shared runtime code find the default instance without a
        // reference to this class.
        GeneratedMessage.defaultInstances.put(RenderRequest.class, DEFAULT_INSTANCE);
    }
}
