/*
 * Routes log messages at Android priority levels to logcat under a lazily chosen tag, and also
 * hands warnings and errors to the service's scheduler as deferred tasks. Each LogSink field is
 * created with this dispatcher and a fixed level. logInternal prints and posts, using
 * formatMessage and formatArgument to render a message with up to three arguments; a flag makes
 * numbers show only as digit ranges and hides unknown objects. buildSlotKey separately reads a
 * time-windowed value from the config's logPref preferences.
 */
package garteto.measurement;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import garteto.common.ParcelWriter;
import garteto.utils.AppUtils;

public final class LogDispatcher extends OneTimeInitializer {
    public final LogSink asyncErrorSink;
    public final LogSink asyncWarnSink;
    public final LogSink debugSink;
    public char delimiter;
    public final LogSink errorFallback;
    public final LogSink errorSink;
    public final LogSink infoSink;
    public long sequence;
    public String tag;
    public final LogSink verboseSink;
    public final LogSink warnFallback;
    public final LogSink warnSink;

    public LogDispatcher(AppServiceContext baseAppMeasurement) {
        super(baseAppMeasurement);
        this.delimiter = 0;
        this.sequence = -1L;
        // The levels are android.util.Log priorities: 6 ERROR, 5 WARN, 4 INFO, 3 DEBUG, 2 VERBOSE.
        // Only the error and warn levels also get sinks with the other flag combinations.
        this.errorSink = new LogSink(this, 6, false, false);
        this.asyncErrorSink = new LogSink(this, 6, true, false);
        this.errorFallback = new LogSink(this, 6, false, true);
        this.warnSink = new LogSink(this, 5, false, false);
        this.asyncWarnSink = new LogSink(this, 5, true, false);
        this.warnFallback = new LogSink(this, 5, false, true);
        this.infoSink = new LogSink(this, 4, false, false);
        this.debugSink = new LogSink(this, 3, false, false);
        this.verboseSink = new LogSink(this, 2, false, false);
    }

    public static Object wrapTag(String str) {
        // Wrapping keeps the value out of the digit-range and "-" masking, because formatArgument
        // returns an AppIdHolder's appId as is.
        return str == null ? null : new AppIdHolder(str);
    }

    public static String packageOf(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // 46 is the char code of '.', so "a.b.C" gives "a.b", while a name with no dot is returned
        // whole.
        int lastIndexOf = str.lastIndexOf(46);
        return lastIndexOf == -1 ? str : str.substring(0, lastIndexOf);
    }

    public final String buildSlotKey() {
        Pair<String, Long> pair;
        SampledLogPref state = getConfig().logPref;
        state.owner.flush();
        state.owner.flush();
        long j = state.owner.getPreferences().getLong(state.startKey, 0L);
        long abs;
        // A stored start of 0 means no window has begun: the state is reset and elapsed time
        // counts as 0.
        if (j == 0L) {
            state.reset();
            abs = 0L;
        } else {
            // Math.abs makes a clock that moved backwards count as elapsed distance too.
            abs = Math.abs(j - state.owner.serviceContext.clock.currentTimeMillis());
        }
        long j2 = state.intervalMillis;
        // A value is read only when elapsed time is between one and two intervals inclusive. With
        // an interval of 1000 ms, 1500 reads it, 500 returns null with the state untouched, and
        // 2500 resets the state and returns null.
        if (abs >= j2) {
            if (abs <= (j2 << 1)) {
                String string = state.owner.getPreferences().getString(state.valueKey, null);
                long time = state.owner.getPreferences().getLong(state.countKey, 0L);
                state.reset();
                // A missing string or a count of 0 or less yields EMPTY, which the caller turns
                // into null like a missing pair.
                if (string != null && time > 0L) {
                    pair = new Pair<>(string, time);
                } else {
                    pair = ConfigStore.EMPTY;
                }
            } else {
                state.reset();
                pair = null;
            }
        } else {
            pair = null;
        }
        if (pair == null || pair == ConfigStore.EMPTY) {
            return null;
        }
        // The count's decimal text, ":" and the stored string are handed to AppUtils, with a
        // length hint of string length plus count text length plus one.
        String valueOf = String.valueOf(pair.second);
        String str = (String) pair.first;
        return AppUtils.joinThreeStrings(AppUtils.stringLengthPlus(str, valueOf.length() + 1), valueOf, ":", str);
    }

    @Override
    public final boolean isExternallyInitialized() {
        return false;
    }

    public final String getTag() {
        synchronized (this) {
            // The tag is fixed once under the lock: appId if set, otherwise "FA". Later appId
            // changes are not picked up.
            if (this.tag == null) {
                if (serviceContext.appId != null) {
                    this.tag = serviceContext.appId;
                } else {
                    CachedFlag tagFlag = FeatureFlags.logTag;
                    this.tag = "FA";
                }
            }
            return this.tag;
        }
    }

    public final LogSink getErrorSink() {
        return this.errorSink;
    }

    public final LogSink getWarnSink() {
        return this.warnSink;
    }

    public final LogSink getWarnFallback() {
        return this.warnFallback;
    }

    public final LogSink getDebugSink() {
        return this.debugSink;
    }

    public final LogSink getVerboseSink() {
        return this.verboseSink;
    }

    public final void logInternal(int i, boolean z, boolean z2, String str, Object obj, Object obj2, Object obj3) {
        // z suppresses logcat output. Printing also needs the tag to be loggable at this level.
        if (!z && Log.isLoggable(getTag(), i)) {
            Log.println(i, getTag(), formatMessage(false, str, obj, obj2, obj3));
        }
        // Only warn (5) and error (6) or higher are forwarded, and z2 suppresses forwarding.
        if (!z2 && i >= 5) {
            ParcelWriter.validate(str);
            Dispatcher scheduler = serviceContext.scheduler;
            if (scheduler == null) {
                // With no scheduler, the loss is reported straight to logcat at error level
                // instead of throwing.
                printRaw(6, "Scheduler not set. Not logging error/warn");
            } else if (scheduler.isInitialized()) {
                // Clamps the level into 0..8 before it is stored in the task.
                int min = i < 0 ? 0 : Math.min(i, 8);
                DeferredLogTask task = new DeferredLogTask(this, min, str, obj, obj2, obj3);
                scheduler.checkInitialized();
                ParcelWriter.validate(task);
                // The task is posted wrapped so that an exception on the worker thread is reported
                // with this label.
                scheduler.post(new ExceptionReporter<>(scheduler, task, "Task exception on worker thread"));
            } else {
                printRaw(6, "Scheduler not initialized. Not logging error/warn");
            }
        }
    }

    public final boolean isLoggable(int i) {
        return Log.isLoggable(getTag(), i);
    }

    public final void printRaw(int i, String str) {
        Log.println(i, getTag(), str);
    }

    public static String formatMessage(boolean z, String str, Object obj, Object obj2, Object obj3) {
        if (str == null) {
            str = "";
        }
        String formatArgument = formatArgument(z, obj);
        String formatArgument2 = formatArgument(z, obj2);
        String formatArgument3 = formatArgument(z, obj3);
        StringBuilder stringBuilder = new StringBuilder();
        String str2 = "";
        // The first piece gets no leading separator. The message is followed by ": " and arguments
        // by ", ". For example, ("Failed", 5, null, "x") gives "Failed: 5, x", while an empty
        // message with 5 gives "5".
        if (!TextUtils.isEmpty(str)) {
            stringBuilder.append(str);
            str2 = ": ";
        }
        if (!TextUtils.isEmpty(formatArgument)) {
            stringBuilder.append(str2);
            stringBuilder.append(formatArgument);
            str2 = ", ";
        }
        if (!TextUtils.isEmpty(formatArgument2)) {
            stringBuilder.append(str2);
            stringBuilder.append(formatArgument2);
            str2 = ", ";
        }
        if (TextUtils.isEmpty(formatArgument3)) {
            return stringBuilder.toString();
        }
        stringBuilder.append(str2);
        stringBuilder.append(formatArgument3);
        return stringBuilder.toString();
    }

    // With z set, large numbers are shown only as their digit range and unknown values as "-".
    public static String formatArgument(boolean z, Object obj) {
        if (obj == null) {
            return "";
        }
        if (obj instanceof Integer) {
            // Integers are widened so both Integer and Long share the Long branch.
            obj = (long) ((Integer) obj).intValue();
        }
        if (obj instanceof Long) {
            if (!z) {
                return String.valueOf(obj);
            }
            // Values between -99 and 99 are shown exactly even when z is set.
            if (Math.abs(((Long) obj).longValue()) < 100L) {
                return String.valueOf(obj);
            }
            String str = String.valueOf(obj).charAt(0) == '-' ? "-" : "";
            String valueOf2 = String.valueOf(Math.abs(((Long) obj).longValue()));
            // These are the smallest and largest numbers with the same digit count. 12345 gives
            // "10000...99999", and -1234 gives "-1000...-9999".
            long round = Math.round(Math.pow(10.0d, (double) (valueOf2.length() - 1)));
            long round2 = Math.round(Math.pow(10.0d, (double) valueOf2.length()) - 1.0d);
            return new StringBuilder((str.length() + 43) + str.length()).append(str).append(round).append("...").append(str).append(round2).toString();
        } else if (obj instanceof Boolean) {
            return String.valueOf(obj);
        } else if (obj instanceof Throwable) {
            Throwable th = (Throwable) obj;
            String className;
            if (z) {
                // With z, only the class name is used, so the throwable's message is left out.
                className = th.getClass().getName();
            } else {
                className = th.toString();
            }
            StringBuilder stringBuilder = new StringBuilder(className);
            // Package of AppServiceContext, the reference for choosing which stack frame to show.
            className = packageOf(AppServiceContext.class.getCanonicalName());
            StackTraceElement[] stackTrace = th.getStackTrace();
            int length = stackTrace.length;
            // Only the first non-native frame whose package matches AppServiceContext's package is
            // appended; the rest of the trace is dropped.
            for (int i = 0; i < length; i++) {
                StackTraceElement stackTraceElement = stackTrace[i];
                if (!stackTraceElement.isNativeMethod()) {
                    String canonicalName = stackTraceElement.getClassName();
                    if (canonicalName != null && packageOf(canonicalName).equals(className)) {
                        stringBuilder.append(": ");
                        stringBuilder.append(stackTraceElement);
                        break;
                    }
                }
            }
            return stringBuilder.toString();
        } else if (obj instanceof AppIdHolder) {
            return ((AppIdHolder) obj).appId;
        } else {
            // Any other type, such as a String, becomes "-" when z is set.
            if (z) {
                return "-";
            }
            return String.valueOf(obj);
        }
    }
}
