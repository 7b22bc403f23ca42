package garteto.ads;

import android.content.Context;
import android.os.Looper;

import java.util.Random;

/**
 * Reports exceptions caught in the SDK, and the uncaught ones of the app's threads, with the place
 * they came from. There is no report server here, so a report is only logged.
 */
public final class ExceptionReporter {
    public static ExceptionReporter instance;

    public final Context context;
    public final VersionInfo versionInfo;
    public final Random random = new Random();

    public ExceptionReporter(Context context, VersionInfo versionInfo) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.versionInfo = versionInfo;
    }

    /**
     * The one reporter of the process; the first call also makes it see the uncaught exceptions of
     * every thread and of the main thread.
     */
    public static synchronized ExceptionReporter getInstance(Context context, VersionInfo versionInfo) {
        if (instance == null) {
            instance = new ExceptionReporter(context, versionInfo);
            Thread.setDefaultUncaughtExceptionHandler(new AdExceptionReporterHandler(instance, Thread.getDefaultUncaughtExceptionHandler()));
            Thread mainThread = Looper.getMainLooper().getThread();
            mainThread.setUncaughtExceptionHandler(new ExceptionHandlerWrapper(instance, mainThread.getUncaughtExceptionHandler()));
        }
        return instance;
    }

    public static ExceptionReporter create(Context context, VersionInfo versionInfo) {
        return getInstance(context, versionInfo);
    }

    public static ExceptionReporter forContext(Context context, VersionInfo versionInfo) {
        return getInstance(context, versionInfo);
    }

    public final void report(Throwable throwable) {
        reportException(throwable);
    }

    public final void report(Throwable throwable, String source) {
        reportError(throwable, source, 1.0f);
    }

    public final void reportError(Throwable throwable, String source) {
        reportError(throwable, source, 1.0f);
    }

    public final void reportException(Throwable throwable, String source) {
        reportError(throwable, source, 1.0f);
    }

    /**
     * An uncaught exception is reported only when the SDK's own code is on its stack.
     */
    public final void reportException(Throwable throwable) {
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            for (StackTraceElement element : cause.getStackTrace()) {
                if (element.getClassName().startsWith(ExceptionReporter.class.getPackage().getName())) {
                    reportError(throwable, "AdMobExceptionReporter.uncaughtException", 1.0f);
                    return;
                }
            }
        }
    }

    /**
     * Reports the throwable with the given share of chance, from 0 to 1.
     */
    public final void reportError(Throwable throwable, String source, float samplingRate) {
        if (this.random.nextFloat() >= samplingRate) {
            return;
        }
        AdLog.warn("Exception from " + source + " not reported: no report server.", throwable);
    }
}
