/*
 * Reflective task that passes a stored stack trace to a static method, parses the returned string
 * into a timestamp and a validity result, and records both on a shared AdSignalRequest builder
 * while holding the builder's lock.
 */
package garteto.ads;

import java.lang.reflect.InvocationTargetException;

public final class StackTraceTask extends ReflectiveTask {
    public final StackTraceElement[] stackTrace;

    public StackTraceTask(AdRequestParams2 params, String className, String methodName, AdSignalRequest.Builder signalBuilder, int index, StackTraceElement[] stackTrace) {
        super(params, className, methodName, signalBuilder, index, 45);
        this.stackTrace = stackTrace;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        StackTraceElement[] stackTrace = this.stackTrace;
        // With no stack trace, nothing is invoked or written.
        if (stackTrace != null) {
            // The array is wrapped in Object[] so reflection passes it as one argument instead of
            // spreading its elements; the null target means the method must be static.
            String serialized = (String) method.invoke(null, new Object[]{stackTrace});
            StackTraceResult result = new StackTraceResult(serialized);
            synchronized (this.builder) {
                LiteMessage.Builder builder = this.builder;
                long timestamp = result.timestamp;
                // Copies the built instance before writing and clears isBuilt, so the later checks
                // in this locked block find it false and skip the copy.
                if (builder.isBuilt) {
                    builder.copyInstance();
                    builder.isBuilt = false;
                }
                AdSignalRequest request = (AdSignalRequest) builder.instance;
                request.bitField1 |= 0x40;
                request.stackTraceTimestamp = timestamp;
                // A valid result stores ENUM_FALSE when flag is true and ENUM_TRUE when it is
                // false; an invalid one stores ENUM_FAILURE. The timestamp is written either way.
                if (result.valid) {
                    LiteMessage.Builder stateBuilder = this.builder;
                    TriState state = result.flag.booleanValue() ? TriState.ENUM_FALSE : TriState.ENUM_TRUE;
                    if (stateBuilder.isBuilt) {
                        stateBuilder.copyInstance();
                        stateBuilder.isBuilt = false;
                    }
                    AdSignalRequest.setStackTraceState((AdSignalRequest) stateBuilder.instance, state);
                } else {
                    LiteMessage.Builder stateBuilder = this.builder;
                    TriState state = TriState.ENUM_FAILURE;
                    if (stateBuilder.isBuilt) {
                        stateBuilder.copyInstance();
                        stateBuilder.isBuilt = false;
                    }
                    AdSignalRequest.setStackTraceState((AdSignalRequest) stateBuilder.instance, state);
                }
            }
        }
    }
}
