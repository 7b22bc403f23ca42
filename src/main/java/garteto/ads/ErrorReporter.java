package garteto.ads;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import garteto.tasks.Task;

/**
 * Builds event reports on the caller's thread and submits them on the given executor through
 * reporterTask.
 */
public final class ErrorReporter {
    
    public final Context packageNameContext;
    public final Task<ConfigReader> reporterTask;
    public final Executor executor;

    public ErrorReporter(Context context, Executor executor, Task<ConfigReader> reporterTask) {
        this.packageNameContext = context;
        this.executor = executor;
        this.reporterTask = reporterTask;
    }

    public final Task<Boolean> reportEvent(int actionId, long duration) {
        return buildReport(actionId, duration, null, null, null);
    }

    public final Task<Boolean> reportException(int actionId, long duration, Exception e) {
        return buildReport(actionId, duration, e, null, null);
    }

    public final Task reportMessage(int actionId, long duration, String message) {
        return buildReport(actionId, duration, null, message, null);
    }

    /**
     * Builds one report from a pooled builder. Package name and duration are always set. A null
     * exception, message or customValues leaves that part unset. The duration is stored through
     * setTimestamp.
     */
    public final Task<Boolean> buildReport(
            // required parameters
            final int actionId,
            final long duration,
            // optional parameters
            Exception exception,
            String message,
            Map<String, String> customValues
    ) {
        // The builder comes from a pool and may hold an already built message. That is why every
        // setter below is preceded by the isBuilt check.
        ReportBuilder.EventBuilder reportBuilder = (ReportBuilder.EventBuilder) ReportBuilder.eventBuilderPool.obtain();
        String packageName = packageNameContext.getPackageName();
        // required fields; a message that was already built is copied before it is changed
        if (reportBuilder.isBuilt) {
            reportBuilder.copyOnWrite();
            reportBuilder.isBuilt = false;
        }
        ReportBuilder.setPackageName(reportBuilder.instance, packageName);
        reportBuilder.setTimestamp(duration);
        // optional fields
        if (exception != null) {
            // For an exception, both the full stack trace and the class name are recorded.
            String stackTrace = AdUtils.stackTraceToString(exception);
            if (reportBuilder.isBuilt) {
                reportBuilder.copyOnWrite();
                reportBuilder.isBuilt = false;
            }
            ReportBuilder.setStackTrace(reportBuilder.instance, stackTrace);
            // getName gives the fully qualified name, for example java.lang.IllegalStateException.
            String type = exception.getClass().getName();
            if (reportBuilder.isBuilt) {
                reportBuilder.copyOnWrite();
                reportBuilder.isBuilt = false;
            }
            ReportBuilder.setExceptionType(reportBuilder.instance, type);
        }
        if (message != null) {
            if (reportBuilder.isBuilt) {
                reportBuilder.copyOnWrite();
                reportBuilder.isBuilt = false;
            }
            ReportBuilder.setMessage(reportBuilder.instance, message);
        }
        if (customValues != null) {
            Set<String> strings = customValues.keySet();
            // One CustomValue is added per key, in the map's key-set order. A key mapped to null
            // passes null to setValue.
            for (String key : strings) {
                ReportBuilder.CustomValue.CustomValueBuilder value =
                        (ReportBuilder.CustomValue.CustomValueBuilder) ReportBuilder.CustomValue.entryPool.obtain();
                if (value.isBuilt) {
                    value.copyOnWrite();
                    value.isBuilt = false;
                }
                ReportBuilder.CustomValue.setKey((ReportBuilder.CustomValue) value.instance, key);
                String customValue = customValues.get(key);
                if (value.isBuilt) {
                    value.copyOnWrite();
                    value.isBuilt = false;
                }
                ReportBuilder.CustomValue.setValue((ReportBuilder.CustomValue) value.instance, customValue);
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                // Each entry is built before it is added to the report.
                ReportBuilder.addCustomValue(reportBuilder.instance, (ReportBuilder.CustomValue) value.build());
            }
        }
        // submit the report
        return reporterTask.submit(executor, new ReportCallable(reportBuilder, actionId));
    }
}
