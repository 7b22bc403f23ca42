package garteto.measurement2;

import java.util.List;

/**
 * One audience filter's event timestamps: the filter's key and the times in seconds.
 */
public final class SecondEntry extends InstallListener<SecondEntry, SecondEntry.Builder> implements AdSignalRequest {
    public static final SecondEntry defaultInstance = new SecondEntry();
    public static volatile MessageParser<SecondEntry> PARSER;
    public int bits;
    public int key;
    public LongValueList values = LongValueArrayList.empty;

    public static final class Builder extends InstallListener.Builder<SecondEntry, SecondEntry.Builder> implements AdSignalRequest {
        public Builder() {
            super(SecondEntry.defaultInstance);
        }

        public final Builder setKey(int key) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            this.instance.bits |= 1;
            this.instance.key = key;
            return this;
        }

        public final Builder setValues(List<Long> values) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            this.instance.values = LongValueArrayList.empty;
            this.instance.values = InstallListener.mutableCopy(this.instance.values);
            ProtoLists.addAll(values, this.instance.values);
            return this;
        }
    }

    static {
        defaultInstances.put(SecondEntry.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (SwitchMap.switchMap[method - 1]) {
            case 1:
                return new SecondEntry();
            case 2:
                return new SecondEntry.Builder();
            case 3:
                return new MessageInfo(defaultInstance, "", new Object[0]);
            case 4:
                return defaultInstance;
            case 5: {
                MessageParser<SecondEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (SecondEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstallListener.DefaultParser<>(defaultInstance);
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

    public final boolean hasKey() {
        return (this.bits & 1) != 0;
    }

    public final int valueCount() {
        return this.values.size();
    }

    public final long valueAt(int index) {
        return this.values.getLong(index);
    }

    public static void clearKey(SecondEntry instance) {
        instance.bits &= -2;
        instance.key = 0;
    }
}
