/*
 * Protobuf-lite message with a string name_ in field 1 and a repeated list of AudioFile messages
 * in field 2. Only name_ has a presence bit. A single do__10 dispatch on a Con.Con_2 ordinal
 * returns the default, merges, parses, freezes the list, creates instances or builders, and lazily
 * builds the shared parser. Parsing each entry goes through AudioFile's own parser.
 */
package garteto.message;

import java.io.IOException;

import garteto.protobuf.ProtobufArrayList;
import garteto.protobuf.nul;

public final class AudioFileList extends garteto.protobuf.Con<AudioFileList, AudioFileList.Builder> implements OptionOrBuilder {
    public static volatile nul<AudioFileList> PARSER;
    public static final AudioFileList DEFAULT_INSTANCE = new AudioFileList();
    public int bitField0_;
    public String name_ = "";
    /**
     * Every instance starts by pointing at the shared ProtobufArrayList.EMPTY_LIST; a separate
     * list is only made when parsing first adds to it.
     */
    public garteto.protobuf.Internal.ProtobufList<AudioFile> files_ = (garteto.protobuf.Internal.ProtobufList<AudioFile>) (garteto.protobuf.Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;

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
                AudioFileList other = (AudioFileList) arg1;
                name_ = visitor.do__6((bitField0_ & 1) == 1, name_, (other.bitField0_ & 1) == 1, other.name_);
                // The list is merged by do__9 without presence flags; only name_ uses bit 1.
                files_ = visitor.do__9(files_, other.files_);
                if (visitor == garteto.protobuf.Con.con.do__2) {
                    // Other messages' bits are copied only with this visitor; otherwise bitField0_
                    // is unchanged.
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
                        if (tag != 0) {
                            if (tag == 10) {
                                // 10 is (1 << 3) | 2: field 1, length-delimited, read as a string.
                                String value = input.byte_();
                                bitField0_ |= 1;
                                name_ = value;
                                continue;
                            }
                            if (tag == 18) {
                                // A list whose isMutable is false, such as the shared empty one or
                                // one frozen by case 3, is first replaced by the result of
                                // Con.do__7, and the add goes to that replacement.
                                if (!((garteto.protobuf.AbstractProtobufList<?>) files_).isMutable) {
                                    files_ = garteto.protobuf.Con.do__7(files_);
                                }
                                // The entry is read with the parser from AudioFile's default
                                // instance and the given registry.
                                files_.add(input.do__3(AudioFile.DEFAULT_INSTANCE.int_(), registry));
                                continue;
                            }
                            // Unknown tags go to do__2; a false result ends the parse.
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
            // Freezes the list by clearing isMutable, which forces the next parse to replace it
            // before adding.
            case 3:
                ((garteto.protobuf.AbstractProtobufList<?>) files_).isMutable = false;
                return null;
            case 4:
                return new AudioFileList();
            case 5:
                return new Builder(null);
            case 6:
                break;
            case 7:
                // The volatile field with a second check inside the lock builds the parser only
                // once.
                if (PARSER == null) {
                    synchronized (AudioFileList.class) {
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

    public static final class Builder extends garteto.protobuf.Con.Aux<AudioFileList, Builder> implements OptionOrBuilder {
        /**
         * The argument is ignored; the builder always starts from the default instance.
         */
        public Builder(ConfigSwitchMap unused) {
            super(AudioFileList.DEFAULT_INSTANCE);
        }
    }
}
