package garteto.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import garteto.common.ParcelWriter;

/**
 * The app's client of the measurement service: binds to it, queues calls until it is connected,
 * and lets the connection go after a while without calls.
 */
public final class ServiceLocator extends OneTimeInitializer {
    public final ServiceConnector connector;
    public ReferrerService service;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public final DelayedWorker inactivityTimer;
    public final DelayedWorker queueTimer;

    public ServiceLocator(AppServiceContext serviceContext) {
        super(serviceContext);
        this.connector = new ServiceConnector(this);
        this.inactivityTimer = new InactivityTask(this, this);
        this.queueTimer = new QueueDelayWarningTask(this, this);
    }

    @Override
    public final boolean isExternallyInitialized() {
        return false;
    }

    public final boolean isConnected() {
        flush();
        checkInitialized();
        return this.service != null;
    }

    /**
     * The app metadata for a call; with a health sample when asked.
     */
    public final ConditionalUserProperty createConditionalUserProperty(boolean withHealthSample) {
        return getProcessState().createMetadata(withHealthSample ? getLogger().buildSlotKey() : null);
    }

    /**
     * Runs the task now when connected; otherwise queues it and connects.
     */
    public final void runOnService(Runnable task) {
        flush();
        if (isConnected()) {
            task.run();
        } else if (this.pendingTasks.size() >= 1000) {
            getLogger().errorSink.log("Discarding data. Max runnable queue size reached");
        } else {
            this.pendingTasks.add(task);
            this.queueTimer.schedule(60000L);
            connect();
        }
    }

    /**
     * Binds to the app's own measurement service; its connection reports back to the connector.
     */
    public final void connect() {
        flush();
        checkInitialized();
        if (isConnected()) {
            return;
        }
        Context context = this.serviceContext.context;
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementService"), 65536);
        if (services == null || services.isEmpty()) {
            getLogger().errorSink.log("Unable to use remote or local measurement implementation. Please register the AppMeasurementService service in the app manifest");
            return;
        }
        Intent intent = new Intent("com.google.android.gms.measurement.START");
        intent.setComponent(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
        this.connector.bind(intent);
    }

    public final void disconnect() {
        flush();
        checkInitialized();
        this.connector.unbind();
        this.service = null;
    }

    /**
     * Runs the tasks queued while not connected, in order.
     */
    public final void runQueuedTasks() {
        flush();
        getLogger().verboseSink.log("Processing queued up service tasks", this.pendingTasks.size());
        List<Runnable> tasks = new ArrayList<>(this.pendingTasks);
        this.pendingTasks.clear();
        this.queueTimer.cancel();
        for (Runnable task : tasks) {
            try {
                task.run();
            } catch (RuntimeException e) {
                getLogger().errorSink.log("Task exception while flushing queue", e);
            }
        }
    }

    public final void clearPendingData() {
        flush();
        this.pendingTasks.clear();
    }

    /**
     * Restarts the wait after which an idle connection is let go.
     */
    public final void onServiceCallDone() {
        flush();
        this.inactivityTimer.schedule(FeatureFlags.inactivityTimeout.getValue(null));
    }

    public final void onDisconnected() {
        flush();
        if (this.service == null) {
            return;
        }
        getLogger().verboseSink.log("Disconnected from service");
        this.service = null;
    }

    public static void onServiceDisconnected(ServiceLocator locator, ComponentName name) {
        locator.flush();
        if (locator.service != null) {
            locator.service = null;
            locator.getLogger().verboseSink.log("Disconnected from device MeasurementService", name);
            locator.flush();
            locator.connect();
        }
    }

    public final LocalStore getLocalStore() {
        return this.serviceContext.localStore;
    }

    /**
     * Sends an event to the service. The service in this process stores it at once; events for
     * another process wait in the local store until they are sent.
     */
    public final void logEvent(ConditionalEvent event, String appPackage) {
        ParcelWriter.checkNotNull(event);
        flush();
        checkInitialized();
        boolean remote = this.connector.isRemote();
        boolean stored = remote && getLocalStore().storeEvent(event);
        runOnService(new EventUploadTask(this, remote, stored, event, createConditionalUserProperty(true), appPackage));
    }

    public final void setUserProperty(ParcelableUserProperty property) {
        flush();
        checkInitialized();
        runOnService(new SetUserAttributeRunnable(this, false, property, createConditionalUserProperty(true)));
    }

    /**
     * Tells the service the app's state, after measurement was switched on or off.
     */
    public final void updateState() {
        flush();
        checkInitialized();
        ConditionalUserProperty metadata = createConditionalUserProperty(false);
        runOnService(() -> {
            if (this.service == null) {
                getLogger().errorSink.log("Failed to send measurementEnabled to service");
                return;
            }
            try {
                this.service.release(metadata);
                onServiceCallDone();
            } catch (RemoteException e) {
                getLogger().errorSink.log("Failed to send measurementEnabled to the service", e);
            }
        });
    }

    /**
     * Sends what waits in the local store, then the item given: an event, a user property or a
     * conditional property.
     */
    public final void sendDirect(ReferrerService service, Parcelable item, ConditionalUserProperty metadata) {
        flush();
        checkInitialized();
        List<Parcelable> items = new ArrayList<>(getLocalStore().readAndDelete());
        if (item != null) {
            items.add(item);
        }
        for (Parcelable entry : items) {
            try {
                if (entry instanceof ConditionalEvent) {
                    service.storeRecord((ConditionalEvent) entry, metadata);
                } else if (entry instanceof ParcelableUserProperty) {
                    service.attachListener((ParcelableUserProperty) entry, metadata);
                } else if (entry instanceof ConditionalProperty) {
                    service.updateEntry((ConditionalProperty) entry, metadata);
                } else {
                    getLogger().errorSink.log("Discarding data. Unrecognized parcel type.");
                }
            } catch (RemoteException e) {
                getLogger().errorSink.log("Failed to send data to the service", e);
            }
        }
    }
}
