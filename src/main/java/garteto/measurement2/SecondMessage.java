/*
 * Defines a generated-style message with two repeated message lists and two repeated long lists,
 * all starting as shared empty lists. The builder copies on write, and each list is swapped for a
 * mutable copy before its first append. dynamicMethod dispatches framework operations in the same
 * way as the other messages here.
 */
package garteto.measurement2;

public final class SecondMessage extends InstallListener<SecondMessage, SecondMessage.Builder> implements AdSignalRequest {
  public static final SecondMessage defaultInstance = new SecondMessage();
  public static volatile MessageParser<SecondMessage> parser;
  public ListView<FirstEntry> ids_ = (ListView<FirstEntry>) (ListView) GrowableArrayList.EMPTY;
  public LongValueList listA_ = LongValueArrayList.empty;
  public LongValueList listB_ = LongValueArrayList.empty;
  public ListView<SecondEntry> values_ = (ListView<SecondEntry>) (ListView) GrowableArrayList.EMPTY;

  public static final class Builder
      extends InstallListener.Builder<SecondMessage, SecondMessage.Builder>
      implements AdSignalRequest {
    public Builder() {
      super(SecondMessage.defaultInstance);
    }

    public final Builder addAllFirst(Iterable<? extends Long> values) {
      // A builder whose instance was already built must copy it first, or the append would change
      // the built message.
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      SecondMessage instance = this.instance;
      // Shared empty lists are not modifiable, so the first append replaces the list with a
      // mutable copy.
      if (!instance.listA_.isModifiable()) {
        instance.listA_ = InstallListener.mutableCopy(instance.listA_);
      }
      ProtoLists.addAll(values, instance.listA_);
      return this;
    }

    public final Builder addAllSecond(Iterable<? extends Long> values) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      SecondMessage instance = this.instance;
      if (!instance.listB_.isModifiable()) {
        instance.listB_ = InstallListener.mutableCopy(instance.listB_);
      }
      ProtoLists.addAll(values, instance.listB_);
      return this;
    }

    public Builder(SwitchMap ignored) {
      super(SecondMessage.defaultInstance);
    }
  }

  static {
    defaultInstances.put(SecondMessage.class, defaultInstance);
  }

  public static void clearFirst(SecondMessage instance) {
    if (instance == null) {
      throw null;
    }
    // Clearing reassigns the shared empty list rather than emptying the current one in place,
    // which leaves any other holder of the old list unaffected.
    instance.listA_ = LongValueArrayList.empty;
  }

  public static void clearSecond(SecondMessage instance) {
    if (instance == null) {
      throw null;
    }
    instance.listB_ = LongValueArrayList.empty;
  }

  public final int getIdsCount() {
    return this.ids_.size();
  }

  public final int getValuesCount() {
    return this.values_.size();
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (SwitchMap.switchMap[method - 1]) {
      case 1:
        return new SecondMessage();
      case 2:
        return new Builder(null);
      case 3:
        // The two classes match the element types of ids_ and values_.
        Object[] objects = new Object[] {"", "", "", FirstEntry.class, "", SecondEntry.class};
        return new MessageInfo(defaultInstance, "", objects);
      case 4:
        return defaultInstance;
      case 5:
        // Double-checked lazy creation of the parser on the volatile field, the same as in
        // FirstMessage.
        MessageParser<SecondMessage> factory = parser;
        if (factory == null) {
          synchronized (SecondMessage.class) {
            factory = parser;
            if (factory == null) {
              InstallListener.DefaultParser<SecondMessage> factory2 = new InstallListener.DefaultParser<>(defaultInstance);
              parser = factory2;
              factory = factory2;
            }
          }
        }
        return factory;
      case 6:
        return (byte) 1;
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
