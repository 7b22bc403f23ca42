/*
 * Defines a generated-style message with two nested SecondMessage fields, an int and a boolean,
 * tracked by presence bits. dynamicMethod is the single dispatch point for framework operations.
 * It maps an operation number through SwitchMap.switchMap and returns a new instance, a builder,
 * schema info, the shared default instance, or a lazily created parser. The static block registers
 * the default instance so the framework can find it by class.
 */
package garteto.measurement2;

public final class FirstMessage extends InstallListener<FirstMessage, FirstMessage.Builder> implements AdSignalRequest {
  public static final FirstMessage defaultInstance = new FirstMessage();
  public static volatile MessageParser<FirstMessage> parser;
  /**
   * Presence bits for set fields. setFirst sets 2 and setSecond sets 4.
   */
  public int bits;
  public boolean enabled_;
  public SecondMessage first_;
  public int id_;
  public SecondMessage second_;

  public static final class Builder
      extends InstallListener.Builder<FirstMessage, FirstMessage.Builder>
      implements AdSignalRequest {
    public Builder() {
      super(FirstMessage.defaultInstance);
    }

    public Builder(SwitchMap ignored) {
      super(FirstMessage.defaultInstance);
    }
  }

  static {
    defaultInstances.put(FirstMessage.class, defaultInstance);
  }

  public static void setFirst(FirstMessage instance, SecondMessage value) {
    if (instance == null) {
      throw null;
    }
    // Calling getClass() forces a NullPointerException for a null value before any state changes.
    value.getClass();
    instance.first_ = value;
    instance.bits |= 2;
  }

  public static void setSecond(FirstMessage instance, SecondMessage value) {
    if (instance == null) {
      throw null;
    }
    value.getClass();
    instance.second_ = value;
    instance.bits |= 4;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The operation number is 1-based, so it indexes switchMap at method - 1.
    switch (SwitchMap.switchMap[method - 1]) {
      case 1:
        return new FirstMessage();
      case 2:
        return new Builder(null);
      case 3:
        Object[] objects = new Object[] {"", "", "", "", ""};
        return new MessageInfo(defaultInstance, "", objects);
      case 4:
        return defaultInstance;
      case 5:
        // Double-checked lazy init. The parser field is volatile, so a parser published inside the
        // lock is seen fully built by other threads.
        MessageParser<FirstMessage> factory = parser;
        if (factory == null) {
          synchronized (FirstMessage.class) {
            factory = parser;
            if (factory == null) {
              InstallListener.DefaultParser<FirstMessage> factory2 = new InstallListener.DefaultParser<>(defaultInstance);
              parser = factory2;
              factory = factory2;
            }
          }
        }
        return factory;
      case 6:
        // Case 6 always reports 1.
        return (byte) 1;
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
