/*
 * Message for one event: a name, a version, several boolean flags and a nested ProtoEntry detail,
 * with presence bits in bitField0. hasVersion tests bit 1 and setName writes the name and sets bit
 * 2, while dynamicMethod answers the InstallListener base's numbered requests for instances,
 * builders, schema info, the default instance and the parser.
 */
package garteto.measurement2;

public final class ProtoEvent extends InstallListener<ProtoEvent, ProtoEvent.Builder> implements AdSignalRequest {
    public static final ProtoEvent DEFAULT_INSTANCE = new ProtoEvent();
    public static volatile MessageParser<ProtoEvent> PARSER;
    public int bitField0;
    public ProtoEntry detail;
    public boolean enabled;
    public String name_ = "";
    public boolean verified;
    public boolean active;
    public int version_;

    public static final class Builder extends InstallListener.Builder<ProtoEvent, ProtoEvent.Builder> implements AdSignalRequest {
        public Builder(SwitchMap methods) {
            this();
        }

        public Builder() {
            super(ProtoEvent.DEFAULT_INSTANCE);
        }
    }

    static {
        // Registers DEFAULT_INSTANCE in InstallListener.defaultInstances keyed by
        // ProtoEvent.class.
        ProtoEvent protoEvent = DEFAULT_INSTANCE;
        InstallListener.defaultInstances.put(ProtoEvent.class, protoEvent);
    }

    public final boolean hasVersion() {
        // Version presence is bit 1 of bitField0; a version_ of 0 with the bit clear reads as
        // absent.
        return (bitField0 & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (SwitchMap.switchMap[method - 1]) {
            case 1:
                return new ProtoEvent();
            case 2:
                return new ProtoEvent.Builder(null);
            case 3:
                {
                    Object[] objects = {"", "", "", "", "", "", ""};
                    return new MessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // Volatile PARSER with a recheck under the class lock, so only one parser is
                    // created even on concurrent first calls.
                    MessageParser<ProtoEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (ProtoEvent.class) {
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

    public static void setName(ProtoEvent instance, String value) {
        // Rejects null with NullPointerException before touching the presence bits.
        value.getClass();
        // Bit 2 marks the name present; with version already set, bitField0 goes from 1 to 1 | 2 =
        // 3.
        instance.bitField0 |= 2;
        instance.name_ = value;
    }
}
