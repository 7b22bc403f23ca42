package garteto.measurement2;

public final class SecondMessage extends InstallListener<SecondMessage, SecondMessage.Builder> implements AdSignalRequest {
  public static final SecondMessage defaultInstance = new SecondMessage();
  public static volatile MessageParser<SecondMessage> parser;
  public ProtoList<IdType> ids_ = (ProtoList<IdType>) (ProtoList) ProtoArrayList.empty;
  public LongValueList listA_ = LongValueArrayList.empty;
  public LongValueList listB_ = LongValueArrayList.empty;
  public ProtoList<ValueType> values_ = (ProtoList<ValueType>) (ProtoList) ProtoArrayList.empty;

  public static final class Builder
      extends InstallListener.Builder<SecondMessage, SecondMessage.Builder>
      implements AdSignalRequest {
    public Builder() {
      super(SecondMessage.defaultInstance);
    }

    public final Builder addAllFirst(Iterable<? extends Long> values) {
      if (isBuilt) {
        copyInstance();
        isBuilt = false;
      }
      SecondMessage instance = this.instance;
      if (!instance.listA_.isMutable()) {
        instance.listA_ = InstallListener.mutableCopy(instance.listA_);
      }
      ProtoLists.addAll(values, instance.listA_);
      return this;
    }

    public final Builder addAllSecond(Iterable<? extends Long> values) {
      if (isBuilt) {
        copyInstance();
        isBuilt = false;
      }
      SecondMessage instance = this.instance;
      if (!instance.listB_.isMutable()) {
        instance.listB_ = InstallListener.mutableCopy(instance.listB_);
      }
      ProtoLists.addAll(values, instance.listB_);
      return this;
    }

    public Builder(MessageMethods ignored) {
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
    switch (MessageMethods.ordinals[method - 1]) {
      case 1:
        return new SecondMessage();
      case 2:
        return new Builder(null);
      case 3:
        Object[] objects = new Object[] {"", "", "", IdType.class, "", ValueType.class};
        return new MessageSchemaInfo(defaultInstance, "", objects);
      case 4:
        return defaultInstance;
      case 5:
        MessageParser<SecondMessage> factory = parser;
        if (factory == null) {
          synchronized (SecondMessage.class) {
            factory = parser;
            if (factory == null) {
              Factory<SecondMessage> factory2 = new Factory<>(defaultInstance);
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
