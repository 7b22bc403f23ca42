package garteto.ads;

/**
 * The signals message of the ad request. The signal tasks share one builder of it and each writes
 * its own field; the built message goes, encrypted, into the request.
 */
public final class AdSignalRequest extends MessageBase<AdSignalRequest, AdSignalRequest.Builder> {
    public static final AdSignalRequest DEFAULT_INSTANCE = new AdSignalRequest();
    public int bitField0;
    public int bitField1;
    public int bitField2;
    public String adId = "";
    public boolean limitAdTracking;
    public int signalType;
    public int settingState;
    public int stackTraceState;
    public int reflectedState;
    public int checkState;
    public long timestamp;
    public long invokedTimestamp;
    public long cachedTimestamp;
    public long stackTraceTimestamp;
    public long timeDelta;
    public long baseTime;
    public long expiryTime;
    public String hash = "";
    public SignalDetails details;
    public String primaryId = "";
    public String secondaryId = "";
    public String label = "";
    public String extra = "";
    public String raw = "";
    public String sessionKey = "";
    public Data data;
    public long code;
    public long value;
    public long lower;
    public long upper;

    static {
        GeneratedMessage.defaultInstances.put(AdSignalRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * Kind of device identifier held in adId.
     */
    public enum SignalType {
        DEVICE_IDENTIFIER_ANDROID_AD_ID(2);

        public final int value;

        SignalType(int value) {
            this.value = value;
        }
    }

    /**
     * Codes sent in place of the signals when they cannot be encoded.
     */
    public enum ErrorCode {
        PSN_ENCODE_SIZE_FAIL(1);

        public final int code;

        ErrorCode(int code) {
            this.code = code;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAdId(AdSignalRequest message, String value) {
        value.getClass();
        message.adId = value;
    }

    public static void setSignalType(AdSignalRequest message, SignalType value) {
        message.signalType = value.value;
    }

    public static void setState(AdSignalRequest message, TriState value) {
        message.settingState = value.getNumber();
    }

    public static void setStackTraceState(AdSignalRequest message, TriState value) {
        message.stackTraceState = value.getNumber();
    }

    public static void set(AdSignalRequest message, TriState value) {
        message.reflectedState = value.getNumber();
    }

    public static void setPrimaryId(AdSignalRequest message, String value) {
        value.getClass();
        message.primaryId = value;
    }

    public static void setSecondaryId(AdSignalRequest message, String value) {
        value.getClass();
        message.secondaryId = value;
    }

    public static void setLabel(AdSignalRequest message, String value) {
        value.getClass();
        message.label = value;
    }

    public static void setExtra(AdSignalRequest message, String value) {
        value.getClass();
        message.extra = value;
    }

    public static void setRaw(AdSignalRequest message, String value) {
        value.getClass();
        message.raw = value;
    }

    public static void setData(AdSignalRequest message, Data value) {
        value.getClass();
        message.data = value;
    }

    /** Serialized size in bytes. */
    public final int size() {
        return getSerializedSize();
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AdSignalRequest();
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

    public static final class Builder extends MessageBase.Builder<AdSignalRequest, Builder> {
        public Builder() {
            super(AdSignalRequest.DEFAULT_INSTANCE);
        }

        /** The instance to write, copied first when the last build handed it out. */
        private AdSignalRequest mutableInstance() {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            return this.instance;
        }

        public final Builder setSessionKey(String value) {
            value.getClass();
            mutableInstance().sessionKey = value;
            return this;
        }

        public final Builder setCode(long value) {
            mutableInstance().code = value;
            return this;
        }

        public final Builder setState(TriState value) {
            mutableInstance().checkState = value.getNumber();
            return this;
        }

        public final Builder setValue(long value) {
            mutableInstance().value = value;
            return this;
        }

        public final Builder setLower(long value) {
            mutableInstance().lower = value;
            return this;
        }

        public final Builder setUpper(long value) {
            mutableInstance().upper = value;
            return this;
        }
    }

    /**
     * Position and size of the ad view, each field with its presence bit.
     */
    public static final class Data extends MessageBase<Data, Data.Builder> {
        public static final Data defaultInstance = new Data();
        public int presenceBits;
        public long viewX;
        public long viewY;
        public long viewWidth;
        public long viewHeight;

        static {
            GeneratedMessage.defaultInstances.put(Data.class, defaultInstance);
        }

        public static Builder newBuilder() {
            return (Builder) defaultInstance.createBuilder();
        }

        @Override
        public Object dispatch(int method, Object arg0, Object arg1) {
            switch (Operation.values()[method - 1]) {
                case NEW_MUTABLE_INSTANCE:
                    return new Data();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
                case GET_PARSER:
                    return new GeneratedMessage.DefaultInstanceParser<>(defaultInstance);
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                default:
                    return null;
            }
        }

        public static final class Builder extends MessageBase.Builder<Data, Builder> {
            public Builder() {
                super(Data.defaultInstance);
            }
        }
    }
}
