/*
 * Message type with two repeated lists, events of ProtoEvent and records of ProtoRecord, plus a
 * bit field and scalar fields. dynamicMethod answers numbered requests from the InstallListener
 * base with a new message, a builder, schema info, the default instance, the lazily made parser, a
 * fixed byte or null. The static setters replace one list element, copying the list first when it
 * cannot be modified.
 */
package garteto.measurement2;

public final class ProtoBatch extends InstallListener<ProtoBatch, ProtoBatch.Builder> implements AdSignalRequest {
    /**
     * Shared default instance; the static block registers it under ProtoBatch.class in
     * InstallListener.defaultInstances, and every Builder starts from it.
     */
    public static final ProtoBatch DEFAULT_INSTANCE = new ProtoBatch();
    public static volatile MessageParser<ProtoBatch> PARSER;
    public int bitField0;
    public int count;
    public ListView<ProtoEvent> events = (ListView<ProtoEvent>) (ListView) GrowableArrayList.EMPTY;
    public boolean initialized;
    public boolean mutable;
    public ListView<ProtoRecord> records = (ListView<ProtoRecord>) (ListView) GrowableArrayList.EMPTY;

    public static final class Builder extends InstallListener.Builder<ProtoBatch, ProtoBatch.Builder> implements AdSignalRequest {
        public Builder(SwitchMap methods) {
            this();
        }

        public Builder() {
            super(ProtoBatch.DEFAULT_INSTANCE);
        }
    }

    static {
        ProtoBatch protoBatch = DEFAULT_INSTANCE;
        InstallListener.defaultInstances.put(ProtoBatch.class, protoBatch);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is 1-based; SwitchMap.switchMap translates it to the case numbers below, and a
        // mapped value outside 1 to 7 throws UnsupportedOperationException.
        switch (SwitchMap.switchMap[method - 1]) {
            case 1:
                return new ProtoBatch();
            case 2:
                return new ProtoBatch.Builder(null);
            case 3:
                {
                    Object[] objects = {"", "", "", ProtoEvent.class, "", ProtoRecord.class, "", ""};
                    return new MessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // Double-checked locking: PARSER is volatile and re-read under the class lock,
                    // so concurrent first calls create and publish one parser.
                    MessageParser<ProtoBatch> parser = PARSER;
                    if (parser == null) {
                        synchronized (ProtoBatch.class) {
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

    public static void setEvent(ProtoBatch instance, int index, ProtoEvent value) {
        // getClass() throws NullPointerException for a null value before the list is touched.
        value.getClass();
        // A list that is not modifiable is swapped for InstallListener.mutableCopy first, so set
        // never writes into the unmodifiable list.
        if (!instance.events.isModifiable()) {
            instance.events = InstallListener.mutableCopy(instance.events);
        }
        instance.events.set(index, value);
    }

    public static void setRecord(ProtoBatch instance, int index, ProtoRecord value) {
        // Same null check and copy-before-write as setEvent, applied to records.
        value.getClass();
        if (!instance.records.isModifiable()) {
            instance.records = InstallListener.mutableCopy(instance.records);
        }
        instance.records.set(index, value);
    }
}
