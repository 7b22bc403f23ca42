/*
 * Defines a report message with string, int64 and int32 fields plus a repeated list of Note, on
 * top of the Con base class. parseFrom wraps a byte array in a CodedInputStream and parses it
 * against DEFAULT_INSTANCE. do__10 dispatches on the Con.Con_2 operation: it creates instances and
 * builders, freezes the notes list, merges another Report through a visitor, and reads fields by
 * tag. It also returns the default instance or a lazily created shared parser.
 */
package garteto.o;

import java.io.IOException;

import garteto.protobuf.ExtensionRegistryLite;
import garteto.protobuf.CodedInputStream;
import garteto.protobuf.InvalidProtocolBufferException;
import garteto.protobuf.Con;
import garteto.protobuf.ProtobufArrayList;
import garteto.protobuf.AbstractProtobufList;
import garteto.protobuf.nul;

public final class Report extends
    Con<Report, Report.ReportBuilder> implements
    ReportOrBuilder {
  public Report() {
  }
  /**
   * Merged by OR in VISIT, and only when the visitor is Con.con.do__2.
   */
  public int bitField;
  /**
   * <code>string title = 1;</code>
   */
  public String title_ = "";
  /**
   * <code>string subtitle = 2;</code>
   */
  public String subtitle_ = "";
  /**
   * <code>int64 created_at = 3;</code>
   */
  public long createdAt_;
  /**
   * <code>string author = 4;</code>
   */
  public String author_ = "";
  /**
   * <code>int64 updated_at = 5;</code>
   */
  public long updatedAt_;
  /**
   * <code>int64 expires_at = 6;</code>
   */
  public long expiresAt_;
  /**
   * <code>string publisher = 7;</code>
   */
  public String publisher_ = "";
  /**
   * <code>string description = 8;</code>
   */
  public String description_ = "";
  /**
   * <code>string summary = 9;</code>
   */
  public String summary_ = "";
  /**
   * <code>string category = 10;</code>
   */
  public String category_ = "";
  /**
   * <code>string location = 11;</code>
   */
  public String location_ = "";
  /**
   * <code>int32 version = 12;</code>
   */
  public int version_;
  /**
   * <code>repeated Note notes = 13;</code>
   */
  public garteto.protobuf.Internal.ProtobufList<Note> notes_ =
      (garteto.protobuf.Internal.ProtobufList<Note>) (garteto.protobuf.Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;

  /**
   * An InvalidProtocolBufferException from the first call on input becomes an
   * IllegalArgumentException; one from the later steps propagates as declared.
   */
  public static Report parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    // With the empty registry no extensions are known while parsing; the whole array, from offset
    // 0, is read.
    ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
    int length = data.length;
    CodedInputStream input = new CodedInputStream(data, 0, length, false);
    try {
      input.if__3(length);
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException(e);
    }
    Con message = Con.do__8(DEFAULT_INSTANCE, input, extensionRegistry);
    input.do__2(0);
    Con.do__9(message);
    return (Report) message;
  }

  public static final class ReportBuilder extends
      Con.Aux<
        Report, ReportBuilder> implements
      ReportOrBuilder {
    public ReportBuilder(ConTypeSwitchMap switchMap) {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  public final Object do__10(
      Con.Con_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Report();
      }
      case NEW_BUILDER: {
        return new ReportBuilder(null);
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Once the list is marked immutable, MERGE_FROM_STREAM swaps in the list returned by
      // Con.do__7 before adding.
      case MAKE_IMMUTABLE: {
        ((AbstractProtobufList<?>) notes_).isMutable = false;
        return null;
      }
      case VISIT: {
        Con.cOn visitor = (Con.cOn) arg0;
        Report other = (Report) arg1;
        // Strings count as set when non-empty and numbers when non-zero; the visitor's result
        // replaces each field of this message.
        title_ = visitor.do__6(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
        subtitle_ = visitor.do__6(!subtitle_.isEmpty(), subtitle_, !other.subtitle_.isEmpty(), other.subtitle_);
        createdAt_ = visitor.do__5(createdAt_ != 0L, createdAt_, other.createdAt_ != 0L, other.createdAt_);
        author_ = visitor.do__6(!author_.isEmpty(), author_, !other.author_.isEmpty(), other.author_);
        updatedAt_ = visitor.do__5(updatedAt_ != 0L, updatedAt_, other.updatedAt_ != 0L, other.updatedAt_);
        expiresAt_ = visitor.do__5(expiresAt_ != 0L, expiresAt_, other.expiresAt_ != 0L, other.expiresAt_);
        publisher_ = visitor.do__6(!publisher_.isEmpty(), publisher_, !other.publisher_.isEmpty(), other.publisher_);
        description_ = visitor.do__6(!description_.isEmpty(), description_, !other.description_.isEmpty(), other.description_);
        summary_ = visitor.do__6(!summary_.isEmpty(), summary_, !other.summary_.isEmpty(), other.summary_);
        category_ = visitor.do__6(!category_.isEmpty(), category_, !other.category_.isEmpty(), other.category_);
        location_ = visitor.do__6(!location_.isEmpty(), location_, !other.location_.isEmpty(), other.location_);
        version_ = visitor.do__4(version_ != 0, version_, other.version_ != 0, other.version_);
        // The list goes to a separate visitor method that takes both lists without presence flags.
        notes_ = visitor.do__9(notes_, other.notes_);
        if (visitor == Con.con.do__2) {
          bitField |= other.bitField;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Each tag is field number times 8 plus wire type: 24 is field 3 as a varint, 34 is
            // field 4 length-delimited, and 106 is field 13, one Note per occurrence.
            int tag = input.char_();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10:
                title_ = input.case_();
                break;
              case 18:
                subtitle_ = input.case_();
                break;
              case 24:
                createdAt_ = input.new__2();
                break;
              case 34:
                author_ = input.case_();
                break;
              case 40:
                updatedAt_ = input.new__2();
                break;
              case 48:
                expiresAt_ = input.new__2();
                break;
              case 58:
                publisher_ = input.case_();
                break;
              case 66:
                description_ = input.case_();
                break;
              case 74:
                summary_ = input.case_();
                break;
              case 82:
                category_ = input.case_();
                break;
              case 90:
                location_ = input.case_();
                break;
              case 96:
                version_ = input.int_();
                break;
              case 106: {
                if (!((AbstractProtobufList<?>) notes_).isMutable) {
                  notes_ = Con.do__7(notes_);
                }
                // Each Note is parsed with the prototype from Note.DEFAULT_INSTANCE.int_() and
                // appended, so repeated tags accumulate in order.
                notes_.add(input.do__3(Note.DEFAULT_INSTANCE.int_(), extensionRegistry));
                break;
              }
              default: {
                if (!input.new_(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures leave as an unchecked RuntimeException wrapping an
            // InvalidProtocolBufferException. An IOException is first wrapped in a new one.
            throw new RuntimeException(e);
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A finished merge also returns DEFAULT_INSTANCE here rather than this message.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER is checked again under the lock, so at most one parser gets stored.
        nul<Report> parser = PARSER;
        if (parser == null) {
          synchronized (Report.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new Con.aUx<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached only by a Con_2 constant with no case above.
    throw new UnsupportedOperationException();
  }


  public static final Report DEFAULT_INSTANCE = new Report();
  static {
    DEFAULT_INSTANCE.do__3();
  }

  public static volatile nul<Report> PARSER;


}
