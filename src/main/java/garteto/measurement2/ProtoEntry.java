/*
 * Message holding a header, a body and a string label, with presence tracked in bitField0. The
 * header and body getters fall back to the shared default instances when the field is null, so
 * they never return null. setLabel stores the label and sets presence bit 8, and dynamicMethod
 * answers the InstallListener base's numbered requests for instances, builders, schema info, the
 * default instance and the parser.
 */
package garteto.measurement2;

public final class ProtoEntry extends InstallListener<ProtoEntry, ProtoEntry.Builder> implements AdSignalRequest {
    public static final ProtoEntry DEFAULT_INSTANCE = new ProtoEntry();
    public static volatile MessageParser<ProtoEntry> PARSER;
    public int bitField0;
    public ProtoBody body_;
    public ProtoHeader header_;
    public boolean initialized;
    public String label_ = "";

    public static final class Builder extends InstallListener.Builder<ProtoEntry, ProtoEntry.Builder> implements AdSignalRequest {
        public Builder(SwitchMap methods) {
            this();
        }

        public Builder() {
            super(ProtoEntry.DEFAULT_INSTANCE);
        }
    }

    static {
        ProtoEntry protoEntry = DEFAULT_INSTANCE;
        InstallListener.defaultInstances.put(ProtoEntry.class, protoEntry);
    }

    public final ProtoHeader getHeader() {
        ProtoHeader header = this.header_;
        // An unset header reads as ProtoHeader.DEFAULT_INSTANCE, never null.
        return header == null ? ProtoHeader.DEFAULT_INSTANCE : header;
    }

    public final boolean hasBody() {
        // Presence is read from bit 2 of bitField0, not from whether body_ is null.
        return (bitField0 & 2) != 0;
    }

    public final ProtoBody getBody() {
        ProtoBody body = this.body_;
        return body == null ? ProtoBody.DEFAULT_INSTANCE : body;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (SwitchMap.switchMap[method - 1]) {
            case 1:
                return new ProtoEntry();
            case 2:
                return new ProtoEntry.Builder(null);
            case 3:
                {
                    Object[] objects = {"", "", "", "", ""};
                    return new MessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // Same double-checked locking on the volatile PARSER, so concurrent first
                    // calls publish a single parser.
                    MessageParser<ProtoEntry> parser = PARSER;
                    if (parser == null) {
                        synchronized (ProtoEntry.class) {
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

    public static void setLabel(ProtoEntry instance, String value) {
        // A null label throws NullPointerException here, before the presence bit or the field
        // changes.
        value.getClass();
        // Bit 8 marks the label present; e.g. bitField0 2 becomes 2 | 8 = 10 with body and label
        // both marked.
        instance.bitField0 |= 8;
        instance.label_ = value;
    }
}
