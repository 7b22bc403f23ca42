/*
 * Builds ReportEvent messages that describe an event, an exception or a text message, and hands
 * each one to a ReportCallable chained onto the reporter task. The three report methods are
 * shortcuts that call buildReport with null for the optional arguments they do not take.
 * buildReport always sets the package name and the timestamp. It adds the exception, the payload
 * and the custom values only when they are given, then schedules the send on the stored executor.
 */
package garteto.ads;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import garteto.tasks.TaskResult;

public final class ErrorReporter {
    
    /**
     * Used only to read the package name that is stamped into every report.
     */
    public final Context packageNameContext;
    /**
     * Each report is chained onto this task with continueWith, running on the stored executor.
     */
    public final TaskResult<ConfigReader> reporterTask;
    public final Executor executor;

    public ErrorReporter(Context context, Executor executor, TaskResult<ConfigReader> reporterTask) {
        this.packageNameContext = context;
        this.executor = executor;
        this.reporterTask = reporterTask;
    }

    public final TaskResult<Boolean> reportEvent(int actionId, long duration) {
        return buildReport(actionId, duration, null, null, null);
    }

    public final TaskResult<Boolean> reportException(int actionId, long duration, Exception e) {
        return buildReport(actionId, duration, e, null, null);
    }

    public final TaskResult<Boolean> reportMessage(int actionId, long duration, String message) {
        return buildReport(actionId, duration, null, message, null);
    }

    public final TaskResult<Boolean> buildReport(
            // required parameters
            final int actionId,
            final long duration,
            // optional parameters
            Exception exception,
            String message,
            Map<String, String> customValues
    ) {
        // Each call starts a fresh builder from the default instance, so reports share no builder
        // state.
        ReportEvent.Builder reportBuilder = (ReportEvent.Builder) ReportEvent.DEFAULT_INSTANCE.createBuilder();
        String packageName = packageNameContext.getPackageName();
        // required fields; a message that was already built is copied before it is changed
        if (reportBuilder.isBuilt) {
            reportBuilder.copyOnWrite();
            reportBuilder.isBuilt = false;
        }
        ReportEvent.setPackageName(reportBuilder.instance, packageName);
        // The duration argument is what gets stored through setTimestamp.
        reportBuilder.setTimestamp(duration);
        // optional fields
        if (exception != null) {
            // The full stack trace becomes the exception text, and the fully qualified class name,
            // such as java.lang.IllegalStateException, becomes the exception class.
            String stackTrace = AdUtils.stackTraceToString(exception);
            if (reportBuilder.isBuilt) {
                reportBuilder.copyOnWrite();
                reportBuilder.isBuilt = false;
            }
            ReportEvent.setException(reportBuilder.instance, stackTrace);
            String type = exception.getClass().getName();
            if (reportBuilder.isBuilt) {
                reportBuilder.copyOnWrite();
                reportBuilder.isBuilt = false;
            }
            ReportEvent.setExceptionClass(reportBuilder.instance, type);
        }
        if (message != null) {
            if (reportBuilder.isBuilt) {
                reportBuilder.copyOnWrite();
                reportBuilder.isBuilt = false;
            }
            ReportEvent.setPayload(reportBuilder.instance, message);
        }
        if (customValues != null) {
            Set<String> strings = customValues.keySet();
            // Each key gets its own CustomValue builder, which is built and appended in the map's
            // key iteration order; an empty map adds nothing.
            for (String key : strings) {
                ReportEvent.CustomValue.Builder value =
                        (ReportEvent.CustomValue.Builder) ReportEvent.CustomValue.DEFAULT_INSTANCE.createBuilder();
                if (value.isBuilt) {
                    value.copyOnWrite();
                    value.isBuilt = false;
                }
                ReportEvent.CustomValue.setKey((ReportEvent.CustomValue) value.instance, key);
                String customValue = customValues.get(key);
                if (value.isBuilt) {
                    value.copyOnWrite();
                    value.isBuilt = false;
                }
                ReportEvent.CustomValue.setValue((ReportEvent.CustomValue) value.instance, customValue);
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                ReportEvent.addCustomValue(reportBuilder.instance, (ReportEvent.CustomValue) (LiteMessage) value.build());
            }
        }
        // submit the report
        return reporterTask.continueWith(executor, new ReportCallable(reportBuilder, actionId));
    }
}
