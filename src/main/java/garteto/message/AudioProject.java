/*
 * Protobuf-lite message holding a repeated list of AudioFileList messages (field 1), a long size_
 * (field 2) and a repeated list of byte payloads (field 3). Only size_ has a presence bit. A
 * single do__10 dispatch on a Con.Con_2 ordinal returns the default, merges, parses, freezes both
 * lists, creates instances or builders, and lazily builds the shared parser. Nested lists are
 * parsed with AudioFileList's parser.
 */
package garteto.message;

import java.io.IOException;

import garteto.protobuf.ProtobufArrayList;
import garteto.protobuf.nul;

public final class AudioProject extends garteto.protobuf.Con<AudioProject, AudioProject.Builder> implements EntryOrBuilder {
    public static volatile nul<AudioProject> PARSER;
    public static final AudioProject DEFAULT_INSTANCE = new AudioProject();
    public int bitField0_;
    public long size_;
    /**
     * Both lists start as the shared EMPTY_LIST and are replaced on the first add during a parse.
     */
    public garteto.protobuf.Internal.ProtobufList<AudioFileList> fileLists_ = (garteto.protobuf.Internal.ProtobufList<AudioFileList>) (garteto.protobuf.Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public garteto.protobuf.Internal.ProtobufList<garteto.protobuf.ByteSequence> payloads_ = (garteto.protobuf.Internal.ProtobufList<garteto.protobuf.ByteSequence>) (garteto.protobuf.Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        DEFAULT_INSTANCE.do__3();
    }

    /**
     * Returns the same parser that int_() on the default instance gives, as nested messages use
     * when they are read.
     */
    public static nul<AudioProject> parser() {
        return DEFAULT_INSTANCE.int_();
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
                AudioProject other = (AudioProject) arg1;
                // The lists are merged by do__9 without presence flags; only size_ uses bit 1.
                fileLists_ = visitor.do__9(fileLists_, other.fileLists_);
                size_ = visitor.do__5((bitField0_ & 1) == 1, size_, (other.bitField0_ & 1) == 1, other.size_);
                payloads_ = visitor.do__9(payloads_, other.payloads_);
                // Other messages' bits are copied only with this visitor.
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
                        if (tag != 0) {
                            // 10 is (1 << 3) | 2: field 1, length-delimited, parsed as an
                            // AudioFileList and appended.
                            if (tag == 10) {
                                // A list not marked mutable is replaced through Con.do__7 before
                                // the add, so the add goes to the replacement.
                                if (!((garteto.protobuf.AbstractProtobufList<?>) fileLists_).isMutable) {
                                    fileLists_ = garteto.protobuf.Con.do__7(fileLists_);
                                }
                                fileLists_.add(input.do__3(AudioFileList.DEFAULT_INSTANCE.int_(), registry));
                                continue;
                            }
                            // 17 is (2 << 3) | 1: field 2, fixed 64-bit, stored in size_.
                            if (tag == 17) {
                                bitField0_ |= 1;
                                size_ = input.if__2();
                                continue;
                            }
                            // 26 is (3 << 3) | 2: field 3, length-delimited bytes, appended to
                            // payloads_.
                            if (tag == 26) {
                                if (!((garteto.protobuf.AbstractProtobufList<?>) payloads_).isMutable) {
                                    payloads_ = garteto.protobuf.Con.do__7(payloads_);
                                }
                                payloads_.add(input.do__4());
                                continue;
                            }
                            // Unknown tags go to do__2; false ends the parse.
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
            // Both lists are frozen, so the next parse replaces each one before adding to it.
            case 3:
                ((garteto.protobuf.AbstractProtobufList<?>) fileLists_).isMutable = false;
                ((garteto.protobuf.AbstractProtobufList<?>) payloads_).isMutable = false;
                return null;
            case 4:
                return new AudioProject();
            case 5:
                return new Builder(null);
            case 6:
                break;
            case 7:
                // Double-checked locking on the volatile field creates the parser once.
                if (AudioProject.PARSER == null) {
                    synchronized (AudioProject.class) {
                        if (AudioProject.PARSER == null) {
                            AudioProject.PARSER = new garteto.protobuf.Con.aUx<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return AudioProject.PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends garteto.protobuf.Con.Aux<AudioProject, Builder> implements EntryOrBuilder {
        /**
         * Every builder starts from the default instance.
         */
        public Builder() {
            super(AudioProject.DEFAULT_INSTANCE);
        }

        public Builder(ConfigSwitchMap unused) {
            super(AudioProject.DEFAULT_INSTANCE);
        }
    }
}
