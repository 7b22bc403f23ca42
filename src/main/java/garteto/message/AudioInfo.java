/*
 * Protobuf-lite message with an int index_ (field 1), a boolean selected_ (field 2) and a long
 * duration_ (field 3). Bits 1, 2 and 4 of bitField0_ record which of them were set. A single
 * do__10 dispatch on a Con.Con_2 ordinal returns the default, merges another instance, parses from
 * a CodedInputStream, creates instances or builders, and lazily builds one shared parser.
 */
package garteto.message;

import java.io.IOException;

import garteto.protobuf.nul;

public final class AudioInfo extends garteto.protobuf.Con<AudioInfo, AudioInfo.Builder> implements ItemOrBuilder {
    public static volatile nul<AudioInfo> PARSER;
    public static final AudioInfo DEFAULT_INSTANCE = new AudioInfo();
    public long duration_;
    /**
     * Bit 1 is index_, bit 2 is selected_ and bit 4 is duration_; only ORs ever set them.
     */
    public int bitField0_;
    public int index_;
    public boolean selected_;

    static {
        DEFAULT_INSTANCE.do__3();
    }

    @Override
    public final Object do__10(garteto.protobuf.Con.Con_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                // merge the fields of another message into this one
                garteto.protobuf.Con.cOn visitor = (garteto.protobuf.Con.cOn) arg0;
                AudioInfo other = (AudioInfo) arg1;
                // Each field's visitor call gets both sides' presence flags from their own bit,
                // for example mask 4 for duration_.
                index_ = visitor.do__4((bitField0_ & 1) == 1, index_, (other.bitField0_ & 1) == 1, other.index_);
                selected_ = visitor.do__3((bitField0_ & 2) == 2, selected_, (other.bitField0_ & 2) == 2, other.selected_);
                duration_ = visitor.do__5((bitField0_ & 4) == 4, duration_, (other.bitField0_ & 4) == 4, other.duration_);
                // With any visitor other than this one the presence bits stay as they were, even
                // when values change.
                if (visitor == garteto.protobuf.Con.con.do__2) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case 2: {
                // parse from the input stream
                garteto.protobuf.CodedInputStream input = (garteto.protobuf.CodedInputStream) arg0;
                garteto.protobuf.ExtensionRegistryLite registry = (garteto.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A zero tag ends the loop.
                        int tag = input.char_();
                        if (tag != 0) {
                            // 8 is (1 << 3) | 0: field 1, varint, read as an int.
                            if (tag == 8) {
                                bitField0_ |= 1;
                                index_ = input.int_();
                                continue;
                            }
                            if (tag == 16) {
                                bitField0_ |= 2;
                                // Any nonzero value counts as true; for example, reading 1 gives
                                // true and reading 0 gives false.
                                selected_ = input.new__2() != 0L;
                                continue;
                            }
                            // 25 is (3 << 3) | 1: field 3, fixed 64-bit, read as a long.
                            if (tag == 25) {
                                bitField0_ |= 4;
                                duration_ = input.if__2();
                                continue;
                            }
                            // Unknown tags go to do__2; when it returns false the parse stops.
                            if (do__2(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (garteto.protobuf.InvalidProtocolBufferException e) {
                        // Both failure kinds surface as RuntimeException with an InvalidProtocolBufferException cause.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new garteto.protobuf.InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                break;
            }
            case 3:
                // There are no lists to freeze, so this step does nothing.
                return null;
            case 4:
                return new AudioInfo();
            case 5:
                return new Builder(null);
            case 6:
                break;
            case 7:
                // The check is repeated inside the lock so only one parser is ever stored.
                if (AudioInfo.PARSER == null) {
                    synchronized (AudioInfo.class) {
                        if (AudioInfo.PARSER == null) {
                            AudioInfo.PARSER = new garteto.protobuf.Con.aUx<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return AudioInfo.PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends garteto.protobuf.Con.Aux<AudioInfo, Builder> implements ItemOrBuilder {
        /**
         * Both constructors start from the default instance; the other one ignores its argument.
         */
        public Builder() {
            super(AudioInfo.DEFAULT_INSTANCE);
        }

        public Builder(ConfigSwitchMap unused) {
            super(AudioInfo.DEFAULT_INSTANCE);
        }
    }
}
