/*
 * Reflective task that calls a static method returning a Long and records the result as a
 * timestamp in the shared signal request builder. When a nonzero base time was given, it also
 * stores the difference from that base and the base itself. All writes happen while holding the
 * builder's lock, so tasks sharing the builder do not interleave.
 */
package garteto.ads;

import java.lang.reflect.InvocationTargetException;

public final class TimestampUpdater extends ReflectiveTask {
    public long baseTime;

    public TimestampUpdater(AdRequestParams2 params2, String className2, String methodName2, AdSignalRequest.Builder builder, long baseTime2, int priority2) {
        super(params2, className2, methodName2, builder, priority2, 25);
        this.baseTime = baseTime2;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // The method is invoked with a null receiver and no arguments, so it must be static and
        // return a boxed Long.
        long currentTime = ((Long) this.method.invoke(null)).longValue();
        synchronized (this.builder) {
            MessageBase.Builder timeBuilder = this.builder;
            // This guard comes before every write: a builder that is already built is first copied
            // and marked unbuilt.
            if (timeBuilder.isBuilt) {
                timeBuilder.copyOnWrite();
                timeBuilder.isBuilt = false;
            }
            AdSignalRequest booleanField = (AdSignalRequest) timeBuilder.instance;
            booleanField.bitField1 |= 2048;
            booleanField.timestamp = currentTime;
            // With a base of 1000 and a current time of 1500, the delta is 500 and the base 1000
            // is stored as well. A base of 0 skips both.
            if (this.baseTime != 0) {
                MessageBase.Builder deltaBuilder = this.new_builder();
                long delta = currentTime - this.baseTime;
                if (deltaBuilder.isBuilt) {
                    deltaBuilder.copyOnWrite();
                    deltaBuilder.isBuilt = false;
                }
                AdSignalRequest booleanField2 = (AdSignalRequest) deltaBuilder.instance;
                booleanField2.bitField0 |= 65536;
                booleanField2.timeDelta = delta;
                MessageBase.Builder baseBuilder = this.builder;
                long base = this.baseTime;
                if (baseBuilder.isBuilt) {
                    baseBuilder.copyOnWrite();
                    baseBuilder.isBuilt = false;
                }
                AdSignalRequest booleanField3 = (AdSignalRequest) baseBuilder.instance;
                booleanField3.bitField0 |= 2097152;
                booleanField3.baseTime = base;
            }
        }
    }

    private MessageBase.Builder new_builder() {
        return this.builder;
    }
}
