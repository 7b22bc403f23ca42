/*
 * Protobuf-lite message with a string in field 1 (name_) and bytes in field 2 (data_), whose
 * presence is tracked in bitField0_. One do__10 dispatch, switched on a Con.Con_2 ordinal, returns
 * the shared default, merges another instance, parses from a CodedInputStream, makes new instances
 * or builders, and lazily builds one shared parser.
 */
package garteto.message;

import java.io.IOException;

import garteto.protobuf.nul;

public final class AudioFile extends garteto.protobuf.Con<AudioFile, AudioFile.Builder> implements SectionOrBuilder {
    public static volatile nul<AudioFile> PARSER;
    public static final AudioFile DEFAULT_INSTANCE = new AudioFile();
    /**
     * Bit 1 marks name_ as set and bit 2 marks data_; bits are only ever ORed in, by parsing or by
     * a merge through one visitor.
     */
    public int bitField0_;
    public String name_ = "";
    public garteto.protobuf.ByteSequence data_ = garteto.protobuf.ByteSequence.EMPTY;

    static {
        DEFAULT_INSTANCE.do__3();
    }

    @Override
    public final Object do__10(garteto.protobuf.Con.Con_2 method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        boolean done = false;
        switch (ordinal) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                // merge the fields of another message into this one
                garteto.protobuf.Con.cOn visitor = (garteto.protobuf.Con.cOn) arg0;
                AudioFile other = (AudioFile) arg1;
                name_ = visitor.do__6((bitField0_ & 1) == 1, name_, (other.bitField0_ & 1) == 1, other.name_);
                data_ = visitor.do__7((bitField0_ & 2) == 2, data_, (other.bitField0_ & 2) == 2, other.data_);
                // Only with this one visitor are the other message's presence bits copied; with
                // any other visitor fields may change while bitField0_ stays as it was.
                if (visitor == garteto.protobuf.Con.con.do__2) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case 2: {
                // parse from the input stream
                garteto.protobuf.CodedInputStream input = (garteto.protobuf.CodedInputStream) arg0;
                garteto.protobuf.ExtensionRegistryLite registry = (garteto.protobuf.ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = input.char_();
                        // A zero tag ends the loop, as does any tag that do__2 declines.
                        if (tag != 0) {
                            // In protobuf wire format 10 is (1 << 3) | 2, meaning field 1,
                            // length-delimited, read as a string.
                            if (tag == 10) {
                                String value = input.byte_();
                                bitField0_ |= 1;
                                name_ = value;
                                continue;
                            }
                            // 18 is (2 << 3) | 2, meaning field 2, length-delimited, kept as a
                            // ByteSequence.
                            if (tag == 18) {
                                bitField0_ |= 2;
                                data_ = input.do__4();
                                continue;
                            }
                            // Unknown tags go to do__2; true skips them and keeps reading.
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
                return null;
            case 4:
                return new AudioFile();
            case 5:
                return new Builder(null);
            case 6:
                break;
            case 7:
                // Double-checked locking on the volatile field builds the parser at most once,
                // even when threads race on first use.
                if (PARSER == null) {
                    synchronized (AudioFile.class) {
                        if (PARSER == null) {
                            PARSER = new garteto.protobuf.Con.aUx<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends garteto.protobuf.Con.Aux<AudioFile, Builder> implements SectionOrBuilder {
        /**
         * The argument is ignored and every builder starts from DEFAULT_INSTANCE, so case 5 can
         * pass null.
         */
        public Builder(ConfigSwitchMap unused) {
            super(AudioFile.DEFAULT_INSTANCE);
        }
    }
}
