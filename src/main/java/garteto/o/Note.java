/*
 * Defines a message with one string field, text, on top of the Con base class. do__10 dispatches
 * on the requested Con.Con_2 operation: it creates instances and builders, merges another Note
 * through a visitor, reads fields from a CodedInputStream, and hands out the shared default
 * instance and a parser created on first request.
 */
package garteto.o;

import java.io.IOException;

import garteto.protobuf.ExtensionRegistryLite;
import garteto.protobuf.CodedInputStream;
import garteto.protobuf.InvalidProtocolBufferException;
import garteto.protobuf.Con;
import garteto.protobuf.nul;

public final class Note extends
    Con<Note, Note.NoteBuilder> implements
    NoteOrBuilder {
  public Note() {
  }
  /**
   * <code>string text = 1;</code>
   */
  public String text_ = "";

  public static final class NoteBuilder extends
      Con.Aux<
        Note, NoteBuilder> implements
      NoteOrBuilder {
    public NoteBuilder(ConTypeSwitchMap switchMap) {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  public final Object do__10(
      Con.Con_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Note();
      }
      case NEW_BUILDER: {
        return new NoteBuilder(null);
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case VISIT: {
        Con.cOn visitor = (Con.cOn) arg0;
        Note other = (Note) arg1;
        // Text counts as set when non-empty, and the visitor's result replaces text_.
        text_ = visitor.do__6(!text_.isEmpty(), text_, !other.text_.isEmpty(), other.text_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tag 0 ends input; tag 10 is field 1 with the length-delimited wire type (1 << 3 |
            // 2); other tags go to input.new_, and a false result also stops the loop.
            int tag = input.char_();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10:
                text_ = input.case_();
                break;
              default: {
                if (!input.new_(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A finished MERGE_FROM_STREAM lands here too and returns DEFAULT_INSTANCE, not this
        // message.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: the lock is taken only while it is null,
        // so at most one parser gets stored.
        nul<Note> parser = PARSER;
        if (parser == null) {
          synchronized (Note.class) {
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
    throw new UnsupportedOperationException();
  }


  public static final Note DEFAULT_INSTANCE = new Note();
  static {
    DEFAULT_INSTANCE.do__3();
  }

  public static volatile nul<Note> PARSER;


}
