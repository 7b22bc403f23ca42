/*
 * Settings2 is a message with three optional scalar fields: priority (int), timestamp (long) and
 * label (String). bitField0 records which of them are set. dynamicMethod merges two messages and
 * parses fields from a stream, setting the matching bit for each field it reads. writeTo and
 * getSerializedSize both emit or count only the fields whose bit is set, and the size is cached
 * after its first computation.
 */
package garteto.message;

import java.io.IOException;

import garteto.protobuf.GeneratedMessageLite;
import garteto.protobuf.Parser;

public final class Settings2 extends GeneratedMessageLite<Settings2, Settings2.SettingsBuilder>
    implements SettingsOrBuilder {

  public static final class SettingsBuilder extends GeneratedMessageLite.Builder<Settings2, SettingsBuilder>
      implements SettingsOrBuilder {
    /**
     * The constructor is private, so builders come only from NEW_BUILDER, each seeded with the
     * frozen DEFAULT_INSTANCE.
     */
    private SettingsBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Settings2();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // The message has no list fields, so there is nothing to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new SettingsBuilder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        Settings2 other = (Settings2) arg1;
        // Each visit call gets the presence flag of both sides, so a merge can tell an unset field
        // from a field that holds a default value.
        priority = visitor.visitInt(
            ((bitField0 & 0x00000001) == 0x00000001), priority,
            ((other.bitField0 & 0x00000001) == 0x00000001), other.priority);
        timestamp = visitor.visitLong(
            ((bitField0 & 0x00000002) == 0x00000002), timestamp,
            ((other.bitField0 & 0x00000002) == 0x00000002), other.timestamp);
        label = visitor.visitString(
            ((bitField0 & 0x00000004) == 0x00000004), label,
            ((other.bitField0 & 0x00000004) == 0x00000004), other.label);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
              continue;
            }
            // Tag 8 = 1<<3|0 is field 1 as a varint, tag 17 = 2<<3|1 is field 2 as fixed 64-bit,
            // and tag 26 = 3<<3|2 is field 3, length-delimited.
            if (tag == 8) {
              bitField0 |= 0x00000001;
              priority = input.int_();
              continue;
            }
            if (tag == 17) {
              bitField0 |= 0x00000002;
              timestamp = input.if__2();
              continue;
            }
            if (tag == 26) {
              // The string is read before its bit is set, so a failed read leaves field 3 marked
              // absent.
              String s = input.byte_();
              bitField0 |= 0x00000004;
              label = s;
              continue;
            }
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
        if (PARSER == null) {
          synchronized (Settings2.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Settings2>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * 0x1 marks priority, 0x2 timestamp and 0x4 label.
   */
  public int bitField0;
  public int priority;
  
  public long timestamp;
  
  public String label = "";

  public static final Settings2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Settings2();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static volatile Parser<Settings2> PARSER;

  /**
   * Writes the fields that are set, in field order, then the unknown fields as they were read.
   */
  public void writeTo(garteto.protobuf.CodedOutputStream output) throws IOException {
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, priority);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeFixed64(2, timestamp);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeString(3, label);
    }
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // A value other than -1 is a size cached by an earlier call, and it is returned without
    // recounting. Nothing in this class clears it, so it reflects the fields as they were at the
    // first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // This counts exactly the fields writeTo emits, under the same bit tests, so the computed size
    // and the written bytes agree.
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // A varint's size depends on its value. For priority 5 this is 1 tag byte plus 1 value byte,
      // 2 in total.
      size += garteto.protobuf.CodedOutputStream.computeInt32Size(1, priority);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      // A fixed64 value always takes 8 bytes, so only the field number is needed: 1 tag byte plus
      // 8, which is 9.
      size += garteto.protobuf.CodedOutputStream.computeFixed64Size(2);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += garteto.protobuf.CodedOutputStream.computeStringSize(3, label);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
}
