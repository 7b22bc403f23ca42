/*
 * Message type with one default instance, registered in GeneratedMessage.defaultInstances when the
 * class loads. dispatch looks the one-based operation i up in ProtoDispatch.dispatchMap. It
 * returns a new message, a new Builder, message info, the default instance, the shared parser, a
 * constant byte 1 or null, and it throws UnsupportedOperationException for any other case.
 */
package garteto.ads;

public final class ProtoMessage extends GeneratedMessage<ProtoMessage, ProtoMessage.Builder> implements ProtoOrBuilder {
  public static volatile ProtoParser<ProtoMessage> PARSER;
  public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
  public int zzbyz;
  public int zzbza;
  public int zzdl;

  static {
    GeneratedMessage.defaultInstances.put(ProtoMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int i, Object obj, Object obj2) {
    // i is one-based, so an i of 0 would index -1 and throw.
    switch (ProtoDispatch.dispatchMap[i - 1]) {
      case 1:
        return new ProtoMessage();
      case 2:
        return new ProtoMessage.Builder(null);
      case 3:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        // PARSER is volatile and is created at most once under the class lock; the second read
        // inside the lock stops two threads from each creating one.
        ProtoParser<ProtoMessage> protoParser = PARSER;
        if (protoParser == null) {
          synchronized (ProtoMessage.class) {
            protoParser = PARSER;
            if (protoParser == null) {
              protoParser = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
              PARSER = protoParser;
            }
          }
        }
        return protoParser;
      case 6:
        return Byte.valueOf((byte) 1);
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends GeneratedMessage.Builder<ProtoMessage, Builder> implements ProtoOrBuilder {
    public Builder(ProtoDispatch dispatch) {
      super(ProtoMessage.DEFAULT_INSTANCE);
    }
  }
}
