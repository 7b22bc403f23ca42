package garteto.ads;

/**
 * The offline signals uploaded with the ad event: the app's package and the device model, the two
 * request statistics, when they were read, when the last request was stored, and the stored
 * requests themselves.
 */
public final class OfflineSignals extends LiteMessage<OfflineSignals, OfflineSignals.Builder> {
    public static final OfflineSignals defaultInstance;
    public static volatile ProtoParser<OfflineSignals> PARSER;
    public int presentFields;
    public int firstCount;
    public int secondCount;
    public long timestamp;
    public String packageName = "";
    public String model = "";
    public long storedTime;
    public RandomAccessList<Entry> entries = (RandomAccessList<Entry>) (RandomAccessList) MutableArrayList.EMPTY;

    static {
        GeneratedMessage.defaultInstances.put(OfflineSignals.class, defaultInstance = new OfflineSignals());
    }

    public static void setPackageName(OfflineSignals signals, String value) {
        value.getClass();
        signals.presentFields |= 8;
        signals.packageName = value;
    }

    public static void setModel(OfflineSignals signals, String value) {
        value.getClass();
        signals.presentFields |= 16;
        signals.model = value;
    }

    @Override
    public final Object dispatch(int n, Object o, Object o2) {
        switch (ModeOrdinalMap.ordinalMap[n - 1]) {
            case 7:
                return null;
            case 6:
                return (byte) 1;
            case 5: {
                ProtoParser<OfflineSignals> parser = PARSER;
                if (parser == null) {
                    synchronized (OfflineSignals.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = PARSER = new GeneratedMessage.DefaultInstanceParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            }
            case 4:
                return defaultInstance;
            case 3:
                return new RawMessageInfo(defaultInstance, "", new Object[] {"presentFields", "firstCount", "secondCount", "timestamp", "packageName", "model", "storedTime", "entries", Entry.class});
            case 2:
                return new Builder();
            case 1:
                return new OfflineSignals();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builds OfflineSignals; a built message is copied before the next write.
     */
    public static final class Builder extends LiteMessage.Builder<OfflineSignals, Builder> {
        public Builder() {
            super(OfflineSignals.defaultInstance);
        }
    }

    /**
     * One stored offline request: its status (a TriState number) and when it was made.
     */
    public static final class Entry extends LiteMessage<Entry, Entry.Builder> {
        public static final Entry defaultInstance;
        public static volatile ProtoParser<Entry> PARSER;
        public int presentFields;
        public int status;
        public long time;

        static {
            GeneratedMessage.defaultInstances.put(Entry.class, defaultInstance = new Entry());
        }

        @Override
        public final Object dispatch(int n, Object o, Object o2) {
            switch (ModeOrdinalMap.ordinalMap[n - 1]) {
                case 7:
                    return null;
                case 6:
                    return (byte) 1;
                case 5: {
                    ProtoParser<Entry> parser = PARSER;
                    if (parser == null) {
                        synchronized (Entry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = PARSER = new GeneratedMessage.DefaultInstanceParser<>(defaultInstance);
                            }
                        }
                    }
                    return parser;
                }
                case 4:
                    return defaultInstance;
                case 3:
                    return new RawMessageInfo(defaultInstance, "", new Object[] {"presentFields", "status", "time"});
                case 2:
                    return new Builder();
                case 1:
                    return new Entry();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builds an Entry; a built message is copied before the next write.
         */
        public static final class Builder extends LiteMessage.Builder<Entry, Builder> {
            public Builder() {
                super(Entry.defaultInstance);
            }
        }
    }
}
