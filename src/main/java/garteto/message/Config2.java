/*
 * Config2 is a message with three AudioProject children, one AudioInfo child and a repeated list
 * of Settings2 entries. All runtime operations go through dynamicMethod: creating instances and
 * builders, merging two messages through a visitor, parsing from a CodedInputStream and handing
 * out the shared parser. Parsing reads tagged fields until the input ends. A singular child that
 * appears again is merged into the one already read, and each list entry is appended. bitField0
 * records which singular children are present. DEFAULT_INSTANCE is built once and frozen in the
 * static block, and builders, the parser and parseFrom all start from it.
 */
package garteto.message;

import java.io.IOException;
import java.io.InputStream;

public final class Config2 extends
    garteto.protobuf.GeneratedMessageLite<Config2, Config2.ConfigBuilder>
    implements ConfigOrBuilder {

  public static final class ConfigBuilder extends
      garteto.protobuf.GeneratedMessageLite.Builder<Config2, ConfigBuilder>
      implements ConfigOrBuilder {
    /**
     * The constructor is private, so builders come only from the NEW_BUILDER case, and each one is
     * seeded with the frozen DEFAULT_INSTANCE.
     */
    private ConfigBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      garteto.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0,
      Object arg1) {
    // Each handled case returns its own result, and any operation without a case reaches the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Config2();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        ((garteto.protobuf.AbstractProtobufList<?>) items).isMutable = false;
        return null;
      }
      case NEW_BUILDER: {
        return new ConfigBuilder();
      }
      case VISIT: {
        garteto.protobuf.GeneratedMessageLite.Visitor visitor = (garteto.protobuf.GeneratedMessageLite.Visitor) arg0;
        Config2 other = (Config2) arg1;
        firstChild = visitor.visitMessage(
            firstChild, other.firstChild);
        secondChild = visitor.visitMessage(
            secondChild, other.secondChild);
        thirdChild = visitor.visitMessage(
            thirdChild, other.thirdChild);
        optionalChild = visitor.visitMessage(
            optionalChild, other.optionalChild);
        items= visitor.visitList(
            items, other.items);
        // Only the merge visitor ORs the presence bits, so after a merge a child counts as set if
        // either message had it. Other visitors leave bitField0 as it was.
        if (visitor == garteto.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0 |= other.bitField0;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        garteto.protobuf.CodedInputStream input =
            (garteto.protobuf.CodedInputStream) arg0;
        garteto.protobuf.ExtensionRegistryLite extensionRegistry =
            (garteto.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        // The loop stops on tag 0, which marks the end of input, or when parseUnknownField returns
        // false.
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
              continue;
            }
            // A protobuf tag is (field number << 3) | wire type. So 10 = 1<<3|2 is field 1,
            // length-delimited, and 18, 26, 34 and 42 are fields 2 to 5 in the same way.
            if (tag == 10) {
              AudioProject.Builder subBuilder = null;
              // If field 1 was already set, the old value goes into a builder and the newly read
              // message is merged into it. A stream with field 1 twice therefore yields one
              // AudioProject that combines both.
              if (((bitField0 & 0x00000001) == 0x00000001)) {
                subBuilder = (AudioProject.Builder) firstChild.toBuilder();
              }
              firstChild = input.readMessage(
                  AudioProject.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(firstChild);
                firstChild = subBuilder.buildPartial();
              }
              // The bit is set after the value is stored, so any later occurrence of field 1 takes
              // the merge path above.
              bitField0 |= 0x00000001;
              continue;
            }
            if (tag == 18) {
              AudioProject.Builder subBuilder = null;
              if (((bitField0 & 0x00000002) == 0x00000002)) {
                subBuilder = (AudioProject.Builder) secondChild.toBuilder();
              }
              secondChild = input.readMessage(
                  AudioProject.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(secondChild);
                secondChild = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000002;
              continue;
            }
            if (tag == 26) {
              AudioProject.Builder subBuilder = null;
              if (((bitField0 & 0x00000004) == 0x00000004)) {
                subBuilder = (AudioProject.Builder) thirdChild.toBuilder();
              }
              thirdChild = input.readMessage(
                  AudioProject.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(thirdChild);
                thirdChild = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000004;
              continue;
            }
            if (tag == 34) {
              AudioInfo.Builder subBuilder = null;
              if (((bitField0 & 0x00000008) == 0x00000008)) {
                subBuilder = (AudioInfo.Builder) optionalChild.toBuilder();
              }
              // This field's parser is taken from AudioInfo.DEFAULT_INSTANCE.getParserForType()
              // rather than a static parser() method.
              optionalChild = input.readMessage(
                  AudioInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(optionalChild);
                optionalChild = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000008;
              continue;
            }
            if (tag == 42) {
              // items may still be the shared EMPTY_LIST or a list frozen by MAKE_IMMUTABLE, so it
              // is copied before the first add.
              if (!((garteto.protobuf.AbstractProtobufList<?>) items).isMutable) {
                items = garteto.protobuf.GeneratedMessageLite.mutableCopy(items);
              }
              // Each occurrence of field 5 appends one Settings2. No presence bit is kept for the
              // list.
              items.add(
                  input.readMessage(Settings2.DEFAULT_INSTANCE.getParserForType(), extensionRegistry));
              continue;
            }
            // Tags not handled above are passed to parseUnknownField, and a false result ends the
            // loop.
            if (!parseUnknownField(tag, input)) {
              done = true;
            }
          } catch (garteto.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
          } catch (IOException e) {
            throw new RuntimeException(
                new garteto.protobuf.InvalidProtocolBufferException(
                    e.getMessage()));
          }
        }
        // falls through: merging returns the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking on the volatile PARSER, so at most one parser is built
        // even when several threads ask at once.
        if (PARSER == null) {
          synchronized (Config2.class) {
            if (PARSER == null) {
              PARSER = new garteto.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Config2>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * 0x1 marks firstChild, 0x2 secondChild, 0x4 thirdChild and 0x8 optionalChild.
   */
  public int bitField0;

  public AudioProject firstChild;

  public AudioProject secondChild;
  
  public AudioProject thirdChild;
  
  public AudioInfo optionalChild;
  
  /**
   * The list starts as the shared EMPTY_LIST, cast through the raw type to fit the element type.
   */
  public garteto.protobuf.Internal.ProtobufList<Settings2> items =
      (garteto.protobuf.Internal.ProtobufList<Settings2>) (garteto.protobuf.Internal.ProtobufList) garteto.protobuf.ProtobufArrayList.EMPTY_LIST;

  public static final Config2 DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE is made immutable before any builder or parser can use it, which freezes
    // its items list.
    DEFAULT_INSTANCE = new Config2();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static volatile garteto.protobuf.Parser<Config2> PARSER;

  public static Config2 parseFrom(InputStream input) throws IOException {
    // The stream is parsed with an empty extension registry, and the result goes through
    // checkMessageInitialized before it is returned.
    Config2 message = garteto.protobuf.GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, new garteto.protobuf.CodedInputStream(input, 4096),
        garteto.protobuf.ExtensionRegistryLite.getEmptyRegistry());
    garteto.protobuf.GeneratedMessageLite.checkMessageInitialized(message);
    return message;
  }

}
