package garteto.measurement;

import android.os.Binder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import garteto.common.ParcelWriter;

/**
 * The measurement service's side of IMeasurementService: each call is checked and handed to the
 * upload controller on the worker thread; queries wait for the worker's answer.
 */
public final class AdContent extends MeasurementServiceStub {
    public final AnalyticsController helper;

    public AdContent(AnalyticsController helper) {
        ParcelWriter.checkNotNull(helper);
        this.helper = helper;
    }

    /**
     * A call must name its app; calls from other apps are not served here.
     */
    public final void checkCaller(String appId) {
        if (TextUtils.isEmpty(appId)) {
            this.helper.getLogger().errorSink.log("Measurement Service called without app package");
            throw new SecurityException("Measurement Service called without app package");
        }
        if (Binder.getCallingUid() != android.os.Process.myUid() && !appId.equals(this.helper.provider.context.getPackageName())) {
            this.helper.getLogger().errorSink.log("Measurement Service called with invalid calling package. appId", LogDispatcher.wrapTag(appId));
            throw new SecurityException(String.format("Unknown calling package name '%s'.", appId));
        }
    }

    public final void checkMetadata(ConditionalUserProperty metadata) {
        ParcelWriter.checkNotNull(metadata);
        checkCaller(metadata.appId);
    }

    public final void post(Runnable task) {
        Dispatcher scheduler = this.helper.getScheduler();
        scheduler.post(new ExceptionReporter<>(scheduler, task, "Task exception on worker thread"));
    }

    public final <V> V await(Future<V> future, String message, String appId) {
        try {
            return future.get(30000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            this.helper.getLogger().errorSink.log(message, LogDispatcher.wrapTag(appId), e);
            return null;
        }
    }

    @Override
    public final void storeRecord(ConditionalEvent event, ConditionalUserProperty metadata) {
        ParcelWriter.checkNotNull(event);
        checkMetadata(metadata);
        post(() -> {
            this.helper.ensureInitialized();
            this.helper.handleEvent(event, metadata);
        });
    }

    @Override
    public final void attachListener(ParcelableUserProperty property, ConditionalUserProperty metadata) {
        ParcelWriter.checkNotNull(property);
        checkMetadata(metadata);
        post(new DispatchRunnable(this, property, metadata));
    }

    @Override
    public final void release(ConditionalUserProperty metadata) {
        checkMetadata(metadata);
        post(new EventDispatchTask(this, metadata));
    }

    @Override
    public final void saveRecord(ConditionalEvent event, String appId, String origin) {
        ParcelWriter.checkNotNull(event);
        ParcelWriter.checkNotEmpty(appId);
        checkCaller(appId);
        post(new AppEventTask(this, event, appId));
    }

    @Override
    public final void detachListener(ConditionalUserProperty metadata) {
        checkMetadata(metadata);
        post(new ConfigUpdateTask(this, metadata));
    }

    @Override
    public final List<ParcelableUserProperty> listEntries(ConditionalUserProperty metadata, boolean includeInternal) {
        checkMetadata(metadata);
        List<RawUserProperty> rows = (List<RawUserProperty>) await(this.helper.getScheduler().submit(new QueryCallable(this, metadata, null, null)), "Failed to get user properties. appId", metadata.appId);
        return toProperties(rows, includeInternal);
    }

    @Override
    public final byte[] fetchBytes(ConditionalEvent event, String appId) {
        ParcelWriter.checkNotEmpty(appId);
        ParcelWriter.checkNotNull(event);
        checkCaller(appId);
        // Bundling an event for another app is a Play services feature; this service has none.
        this.helper.getLogger().debugSink.log("Log and bundle not available. appId", LogDispatcher.wrapTag(appId));
        return null;
    }

    @Override
    public final void recordEvent(long screenId, String screenName, String screenClass, String appId) {
        post(() -> this.helper.setCurrentScreen(appId, screenName, screenClass, screenId));
    }

    @Override
    public final String describe(ConditionalUserProperty metadata) {
        checkMetadata(metadata);
        return (String) await(this.helper.getScheduler().submit(new AppInstanceIdCallable(this.helper, metadata)), "Failed to get app instance id. appId", metadata.appId);
    }

    @Override
    public final void updateEntry(ConditionalProperty property, ConditionalUserProperty metadata) {
        ParcelWriter.checkNotNull(property);
        ParcelWriter.checkNotNull(property.value);
        checkMetadata(metadata);
        ConditionalProperty copy = new ConditionalProperty(property);
        copy.name = metadata.appId;
        post(new ConditionalTask(this, copy, metadata));
    }

    @Override
    public final void removeEntry(ConditionalProperty property) {
        ParcelWriter.checkNotNull(property);
        ParcelWriter.checkNotNull(property.value);
        ParcelWriter.checkNotEmpty(property.name);
        checkCaller(property.name);
        ConditionalProperty copy = new ConditionalProperty(property);
        post(() -> {
            this.helper.ensureInitialized();
            this.helper.removeConditionalProperty(copy);
        });
    }

    @Override
    public final List<ParcelableUserProperty> findEntriesByFlag(String origin, String name, boolean includeInternal, ConditionalUserProperty metadata) {
        checkMetadata(metadata);
        List<RawUserProperty> rows = (List<RawUserProperty>) await(this.helper.getScheduler().submit(new QueryCallable(this, metadata, origin, name)), "Failed to query user properties. appId", metadata.appId);
        return toProperties(rows, includeInternal);
    }

    @Override
    public final List<ParcelableUserProperty> findEntriesFiltered(String appId, String origin, String name, boolean includeInternal) {
        checkCaller(appId);
        List<RawUserProperty> rows = await(this.helper.getScheduler().submit(() -> {
            this.helper.ensureInitialized();
            return this.helper.getUploaderProvider().query(appId, origin, name);
        }), "Failed to get user properties as. appId", appId);
        return toProperties(rows, includeInternal);
    }

    @Override
    public final List<ConditionalProperty> findEntriesByToken(String origin, String name, ConditionalUserProperty metadata) {
        checkMetadata(metadata);
        List<ConditionalProperty> rows = (List<ConditionalProperty>) await(this.helper.getScheduler().submit(new EventQueryTask(this, metadata, origin, name)), "Failed to get conditional user properties", metadata.appId);
        return rows == null ? new ArrayList<>() : rows;
    }

    @Override
    public final List<ConditionalProperty> findEntries(String appId, String origin, String name) {
        checkCaller(appId);
        List<ConditionalProperty> rows = await(this.helper.getScheduler().submit(() -> {
            this.helper.ensureInitialized();
            return this.helper.getUploaderProvider().queryEvents(appId, origin, name);
        }), "Failed to get conditional user properties as", appId);
        return rows == null ? new ArrayList<>() : rows;
    }

    @Override
    public final void flush(ConditionalUserProperty metadata) {
        checkMetadata(metadata);
        post(new AppDataResetTask(this, metadata));
    }

    /**
     * The stored properties as parcels; internal ones (named with "_") only when asked for.
     */
    public static List<ParcelableUserProperty> toProperties(List<RawUserProperty> rows, boolean includeInternal) {
        List<ParcelableUserProperty> result = new ArrayList<>();
        if (rows == null) {
            return result;
        }
        for (RawUserProperty row : rows) {
            if (includeInternal || !AnalyticsUtils.startsWithUnderscore(row.name)) {
                result.add(new ParcelableUserProperty(row));
            }
        }
        return result;
    }
}
