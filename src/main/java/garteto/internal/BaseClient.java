package garteto.internal;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import garteto.common.ConnectionFailure;
import garteto.common.PlayServicesAvailability;

/**
 * Base of the clients of Play services' services: connect checks that Play services is
 * available, binds the service named by getServiceAction in its package and turns the binder
 * into the service with asInterface; the callbacks hear of it on the client's looper. On a device
 * without Play services the check fails and the failure listener is told.
 */
public abstract class BaseClient<T extends IInterface> {
    public static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    /** Not connected. */
    public static final int STATE_DISCONNECTED = 1;
    /** Waiting for the service to connect. */
    public static final int STATE_CONNECTING = 2;
    /** The service is connected. */
    public static final int STATE_CONNECTED = 3;

    /**
     * Told when the client has connected, and when the service went away for a while.
     */
    public interface ConnectionCallbacksListener {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /**
     * Told when the client could not connect.
     */
    public interface ConnectionFailedCallback {
        void onConnectionFailed(ConnectionFailure result);
    }

    /**
     * Hears how the binding of the service went.
     */
    public interface CallbackHandler {
    }

    /**
     * Hears when the client's sign-in state changes.
     */
    public interface StateListener {
    }

    public final Context context;
    public final Handler handler;
    public final ConnectionManager connectionManager;
    public final PlayServicesAvailability availability;
    public final int serviceId;
    public final ConnectionCallbacksListener connectionCallbacks;
    public final ConnectionFailedCallback connectionFailedListener;
    public final String rootPackage;
    public final Object lock = new Object();
    public int state = STATE_DISCONNECTED;
    public T service;
    public ServiceConnection serviceConnection;

    public BaseClient(Context context, Looper looper, int serviceId, ConnectionCallbacksListener connectionCallbacks,
            ConnectionFailedCallback connectionFailedListener, String rootPackage) {
        this(context, looper, ConnectionManager.getInstance(context), PlayServicesAvailability.INSTANCE, serviceId,
                connectionCallbacks, connectionFailedListener, rootPackage);
    }

    public BaseClient(Context context, Looper looper, ConnectionManager connectionManager, PlayServicesAvailability availability,
            int serviceId, ConnectionCallbacksListener connectionCallbacks, ConnectionFailedCallback connectionFailedListener,
            String rootPackage) {
        this.context = context;
        this.handler = new Handler(looper);
        this.connectionManager = connectionManager;
        this.availability = availability;
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.rootPackage = rootPackage;
    }

    /** The service's interface descriptor. */
    public abstract String getServiceDescriptor();

    /** The action that binds the service. */
    public abstract String getServiceAction();

    /** The service behind the bound binder. */
    public abstract T asInterface(IBinder binder);

    /** The lowest Play services version the service needs. */
    public int getMinApkVersion() {
        return PlayServicesAvailability.PLAY_SERVICES_VERSION;
    }

    public Account getAccount() {
        return null;
    }

    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    public final ConnectionManager.ServiceIdentity getServiceIdentity() {
        return new ConnectionManager.ServiceIdentity(getServiceAction(), PLAY_SERVICES_PACKAGE, 129);
    }

    public void connect() {
        synchronized (this.lock) {
            if (this.state != STATE_DISCONNECTED) {
                return;
            }
            this.state = STATE_CONNECTING;
        }
        int status = this.availability.resolveStatus(this.context, getMinApkVersion());
        if (status != 0) {
            fail(status);
            return;
        }
        ServiceConnection connection = new ClientConnection();
        synchronized (this.lock) {
            this.serviceConnection = connection;
        }
        String tag = this.rootPackage != null ? this.rootPackage : this.context.getClass().getName();
        if (!this.connectionManager.bindService(getServiceIdentity(), connection, tag)) {
            // The service could not be bound at all, as when it is missing.
            fail(1);
        }
    }

    public void disconnect() {
        ServiceConnection connection;
        synchronized (this.lock) {
            connection = this.serviceConnection;
            this.serviceConnection = null;
            this.service = null;
            this.state = STATE_DISCONNECTED;
        }
        if (connection != null) {
            String tag = this.rootPackage != null ? this.rootPackage : this.context.getClass().getName();
            this.connectionManager.unbindService(getServiceIdentity(), connection, tag);
        }
    }

    public boolean isConnected() {
        synchronized (this.lock) {
            return this.state == STATE_CONNECTED;
        }
    }

    public boolean isConnecting() {
        synchronized (this.lock) {
            return this.state == STATE_CONNECTING;
        }
    }

    /**
     * The connected service; throws DeadObjectException when the client is not connected.
     */
    public T getConnectedService() throws DeadObjectException {
        synchronized (this.lock) {
            if (this.state != STATE_CONNECTED || this.service == null) {
                throw new DeadObjectException();
            }
            return this.service;
        }
    }

    /**
     * Drops the connection and tells the failure listener on the client's looper.
     */
    public final void fail(final int errorCode) {
        disconnect();
        this.handler.post(() -> {
            if (this.connectionFailedListener != null) {
                this.connectionFailedListener.onConnectionFailed(new ConnectionFailure(errorCode));
            }
        });
    }

    /**
     * The binding's events for this client.
     */
    public final class ClientConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            T connected = binder == null ? null : asInterface(binder);
            synchronized (lock) {
                if (serviceConnection != this) {
                    return;
                }
                if (connected == null) {
                    service = null;
                } else {
                    service = connected;
                    state = STATE_CONNECTED;
                }
            }
            if (connected == null) {
                fail(8);
                return;
            }
            handler.post(() -> {
                if (connectionCallbacks != null && isConnected()) {
                    connectionCallbacks.onConnected(null);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (lock) {
                if (serviceConnection != this) {
                    return;
                }
                service = null;
                state = STATE_CONNECTING;
            }
            handler.post(() -> {
                if (connectionCallbacks != null) {
                    connectionCallbacks.onConnectionSuspended(1);
                }
            });
        }
    }
}
