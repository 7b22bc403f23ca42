/*
 * Reflective task that calls a method with the request context and owner flag, then stores the
 * returned long as the invokedTimestamp of a shared signal request builder.
 */
package garteto.ads;

import java.lang.reflect.InvocationTargetException;

public final class LongFieldUpdater extends ReflectiveTask {
    public final boolean ownerFlag;

    public LongFieldUpdater(AdRequestParams2 targetField, String className, String methodName, AdSignalRequest.Builder microSignals, int index) {
        super(targetField, className, methodName, microSignals, index, 61);
        this.ownerFlag = targetField.owner;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // A null receiver means the target must be static; a null result would throw
        // NullPointerException when unboxed to long.
        long timestamp = (Long) this.method.invoke(null, this.params.context, this.ownerFlag);
        // Locking the builder keeps the copy-on-write check and both field writes together when
        // other threads use the same builder.
        synchronized (this.builder) {
            GeneratedMessage.Builder builder = this.builder;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            AdSignalRequest message = (AdSignalRequest) builder.instance;
            message.bitField0 |= 0x800000;
            message.invokedTimestamp = timestamp;
        }
    }
}
