package garteto.ads;

/**
 * An error event of the SDK for its Clearcut log: the app's package, when it happened, the
 * environment flags and the exception with its class.
 */
public final class ReportEvent extends LiteMessage<ReportEvent, ReportEvent.Builder> {
    public static final ReportEvent DEFAULT_INSTANCE;
    public static volatile ProtoParser<ReportEvent> PARSER;
    public int bitField;
    public String packageName = "";
    public long timestamp;
    public String payload = "";
    public String exception = "";
    public String exceptionClass = "";
    public RandomAccessList<CustomValue> customValues = (RandomAccessList<CustomValue>) (RandomAccessList) MutableArrayList.EMPTY;

    static {
        GeneratedMessage.defaultInstances.put(ReportEvent.class, DEFAULT_INSTANCE = new ReportEvent());
    }

    public static void setPackageName(ReportEvent event, String value) {
        value.getClass();
        event.bitField |= 1;
        event.packageName = value;
    }

    public static void setPayload(ReportEvent event, String value) {
        value.getClass();
        event.bitField |= 4;
        event.payload = value;
    }

    public static void setException(ReportEvent event, String value) {
        value.getClass();
        event.bitField |= 8;
        event.exception = value;
    }

    public static void setExceptionClass(ReportEvent event, String value) {
        value.getClass();
        event.bitField |= 16;
        event.exceptionClass = value;
    }

    public static void addCustomValue(ReportEvent event, CustomValue value) {
        value.getClass();
        if (!event.customValues.isModifiable()) {
            event.customValues = GeneratedMessage.mutableCopy(event.customValues);
        }
        event.customValues.add(value);
    }

    @Override
    public final Object dispatch(int n, Object o, Object o2) {
        switch (ModeOrdinalMap.ordinalMap[n - 1]) {
            case 7:
                return null;
            case 6:
                return (byte) 1;
            case 5: {
                ProtoParser<ReportEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ReportEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = PARSER = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField", "packageName", "timestamp", "payload", "exception", "exceptionClass", "customValues", CustomValue.class});
            case 2:
                return new Builder();
            case 1:
                return new ReportEvent();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builds a ReportEvent; a built message is copied before the next write.
     */
    public static final class Builder extends LiteMessage.Builder<ReportEvent, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setTimestamp(long value) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            this.instance.bitField |= 2;
            this.instance.timestamp = value;
            return this;
        }
    }

    /**
     * One key and value of the custom values an event carries.
     */
    public static final class CustomValue extends LiteMessage<CustomValue, CustomValue.Builder> {
        public static final CustomValue DEFAULT_INSTANCE;
        public static volatile ProtoParser<CustomValue> PARSER;
        public int bitField;
        public String key = "";
        public String value = "";

        static {
            GeneratedMessage.defaultInstances.put(CustomValue.class, DEFAULT_INSTANCE = new CustomValue());
        }

        public static void setKey(CustomValue entry, String value) {
            value.getClass();
            entry.bitField |= 1;
            entry.key = value;
        }

        public static void setValue(CustomValue entry, String value) {
            value.getClass();
            entry.bitField |= 2;
            entry.value = value;
        }

        @Override
        public final Object dispatch(int n, Object o, Object o2) {
            switch (ModeOrdinalMap.ordinalMap[n - 1]) {
                case 7:
                    return null;
                case 6:
                    return (byte) 1;
                case 5: {
                    ProtoParser<CustomValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (CustomValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = PARSER = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 3:
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField", "key", "value"});
                case 2:
                    return new Builder();
                case 1:
                    return new CustomValue();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends LiteMessage.Builder<CustomValue, Builder> {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
