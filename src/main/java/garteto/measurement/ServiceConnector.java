package garteto.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import garteto.common.ParcelWriter;

/**
 * The connection to the measurement service: hands the bound service to the locator on the
 * worker thread, and reports a lost connection the same way.
 */
public final class ServiceConnector implements ServiceConnection {
    public final ServiceLocator client;
    public volatile boolean connecting;
    public boolean bound;
    /**
     * Whether the service bound last runs in another process.
     */
    public volatile boolean remote;

    public ServiceConnector(ServiceLocator client) {
        this.client = client;
    }

    public final boolean isRemote() {
        return this.remote;
    }

    public final void bind(Intent intent) {
        this.client.flush();
        Context context = this.client.serviceContext.context;
        synchronized (this) {
            if (this.connecting) {
                this.client.getLogger().verboseSink.log("Connection attempt already in progress");
                return;
            }
            this.client.getLogger().verboseSink.log("Using local app measurement service");
            this.connecting = true;
            this.bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            if (!this.bound) {
                this.connecting = false;
                this.client.getLogger().errorSink.log("Failed to bind to the measurement service");
            }
        }
    }

    public final void unbind() {
        synchronized (this) {
            if (this.bound) {
                this.bound = false;
                this.client.serviceContext.context.unbindService(this);
            }
            this.connecting = false;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ParcelWriter.checkMainThread("MeasurementServiceConnection.onServiceConnected");
        synchronized (this) {
            if (binder == null) {
                this.connecting = false;
                this.client.getLogger().errorSink.log("Service connected with null binder");
                return;
            }
            ReferrerService service = null;
            IInterface local = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            if (local instanceof ReferrerService) {
                service = (ReferrerService) local;
                this.remote = false;
            } else {
                service = new ReferrerServiceProxy(binder);
                this.remote = true;
            }
            this.client.getLogger().verboseSink.log("Bound to IMeasurementService interface");
            Dispatcher scheduler = this.client.getScheduler();
            scheduler.post(new ExceptionReporter<>(scheduler, new ConnectedServiceTask(this, service), "Task exception on worker thread"));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ParcelWriter.checkMainThread("MeasurementServiceConnection.onServiceDisconnected");
        this.client.getLogger().debugSink.log("Service disconnected");
        Dispatcher scheduler = this.client.getScheduler();
        scheduler.post(new ExceptionReporter<>(scheduler, new ServiceDisconnectedTask(this, name), "Task exception on worker thread"));
    }
}
