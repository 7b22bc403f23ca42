/*
 * Sends best-effort error reports. Construction queues an initializer on the environment's
 * executor. reportEvent then blocks on a shared static latch, and if reporting is enabled and a
 * static sender exists, it builds a report event. The event carries the package name, elapsed
 * time, an optional payload and an optional exception trace and class, and is flushed. A lazily
 * created shared Random backs nextRandomInt.
 */
package garteto.ads;

import android.os.Build;
import android.os.ConditionVariable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class CrashReporter {
    /**
     * Shared by every instance; block() has no timeout, so each reportEvent caller waits until the
     * latch is opened.
     */
    public static final ConditionVariable initLatch = new ConditionVariable();
    public static volatile EventLogger reportSender = null;
    public static volatile Random random = null;
    public volatile Boolean enabled;
    public ReporterEnvironment environment;

    public CrashReporter(ReporterEnvironment environment) {
        this.environment = environment;
        environment.executor.execute(
                new CrashReporterInitializer(this));
    }

    /**
     * Double-checked lazy creation: the volatile field makes a fully built Random visible to
     * unlocked reads, and the lock ensures only one is created.
     */
    public static Random getRandom() {
        if (random == null) {
            synchronized (CrashReporter.class) {
                if (random == null) {
                    random = new Random();
                }
            }
        }
        return random;
    }

    public final void reportEvent(int code,
                                  int count,
                                  long elapsedTime,
                                  String envflags,
                                  Exception exception) {
        try {
            initLatch.block();
            // If enabled is still null here, unboxing throws and the catch below drops the report.
            if (enabled && reportSender != null) {
                ReportEvent.Builder eventBuilder =
                        (ReportEvent.Builder) ReportEvent.DEFAULT_INSTANCE.createBuilder();

                String packageName = environment.context.getPackageName();
                // Every write to the builder's instance is preceded by this check, so a builder
                // that was already built copies its state before being changed.
                if (eventBuilder.isBuilt) {
                    eventBuilder.copyOnWrite();
                    eventBuilder.isBuilt = false;
                }
                ReportEvent.setPackageName(eventBuilder.instance, packageName);
                eventBuilder.setTimestamp(elapsedTime);
                if (envflags != null) {
                    if (eventBuilder.isBuilt) {
                        eventBuilder.copyOnWrite();
                        eventBuilder.isBuilt = false;
                    }
                    ReportEvent.setPayload(eventBuilder.instance, envflags);
                }
                if (exception != null) {
                    StringWriter errorReportWriter = new StringWriter();
                    PrintWriter printWriter = new PrintWriter(errorReportWriter);
                    StackTracePrinter.instance.printTo(exception, printWriter);
                    String stackTrace = errorReportWriter.toString();
                    if (eventBuilder.isBuilt) {
                        eventBuilder.copyOnWrite();
                        eventBuilder.isBuilt = false;
                    }
                    ReportEvent.setException(eventBuilder.instance, stackTrace);
                    String className = exception.getClass().getName();
                    if (eventBuilder.isBuilt) {
                        eventBuilder.copyOnWrite();
                        eventBuilder.isBuilt = false;
                    }
                    ReportEvent.setExceptionClass(eventBuilder.instance, className);
                }
                ReportEvent event =
                        (ReportEvent) (LiteMessage) eventBuilder.build();
                ClearcutEventSender sender = reportSender.newSender(event.toByteArray());
                sender.eventCode = code;
                // A count of -1 means none was given, and the sender keeps whatever count it
                // already has.
                if (count != -1) {
                    sender.eventCount = count;
                }
                sender.flushEvent();
            }

        } catch (Exception e) {
            // Reporting is best effort; failures are ignored.
        }
    }

    public static int nextRandomInt() {
        try {
            // Below API 21 the shared Random is used instead of ThreadLocalRandom, and any runtime
            // failure in the ThreadLocalRandom path falls back to it too.
            if (Build.VERSION.SDK_INT < 21) {
                return getRandom().nextInt();
            } else {
                return ThreadLocalRandom.current().nextInt();
            }
        } catch (RuntimeException e) {
            return getRandom().nextInt();
        }
    }
}
