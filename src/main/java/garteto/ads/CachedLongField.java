/*
 * Reflective task that fetches a long once per class by invoking a static method, then writes it
 * into a shared AdSignalRequest builder under the builder's lock and sets that field's presence
 * bit.
 */
package garteto.ads;

import java.lang.reflect.InvocationTargetException;

public final class CachedLongField extends ReflectiveTask {

  public static volatile Long cachedTimestamp;

  public static final Object lock = new Object();

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // Double-checked lock: the volatile field lets later calls skip the lock, and the inner check
    // stops two racing threads from invoking the method twice.
    if (cachedTimestamp == null) {
      synchronized (lock) {
        if (cachedTimestamp == null) {
          cachedTimestamp = (Long) method.invoke(null);
        }
      }
    }

    synchronized (builder) {
      GeneratedMessage.Builder parent = this.builder;
      long messageTimestamp = cachedTimestamp;

      if (parent.isBuilt) {
        parent.makeMutable();
        parent.isBuilt = false;
      }

      AdSignalRequest current = (AdSignalRequest) parent.instance;
      current.bitField0 |= 0x20;
      current.cachedTimestamp = messageTimestamp;
    }
  }


  public CachedLongField(AdRequestParams2 buildState, String field, String method, AdSignalRequest.Builder builder, int flags) {
    super(buildState, field, method, builder, flags, 44);
  }

}
