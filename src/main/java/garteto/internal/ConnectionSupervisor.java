package garteto.internal;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

/**
 * Shares one service binding among the clients that ask for the same service: the first request
 * binds, later ones join the binding, and the last one to leave unbinds. A binding that does not
 * connect within bindTimeoutMillis is reported as disconnected.
 */
public final class ConnectionSupervisor extends ConnectionManager implements Handler.Callback {
    public final Context context;
    public final Object lock = new Object();
    public final HashMap<ServiceIdentity, ServiceConnectionHandler> connections = new HashMap<>();
    public final ConnectionTracker connectionTracker = new ConnectionTracker();
    public final Handler handler;
    public final long bindTimeoutMillis = 300000L;

    /**
     * Binds services for the connection handlers.
     */
    public static final class ConnectionTracker {
        public final boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
            return context.bindService(intent, connection, flags);
        }
    }

    public ConnectionSupervisor(Context context) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public final boolean bindService(ServiceIdentity serviceIdentity, ServiceConnection serviceConnection, String tag) {
        synchronized (this.lock) {
            ServiceConnectionHandler record = this.connections.get(serviceIdentity);
            if (record == null) {
                record = new ServiceConnectionHandler(this, serviceIdentity);
                record.listeners.add(serviceConnection);
                record.connect(tag);
                this.connections.put(serviceIdentity, record);
            } else {
                record.listeners.add(serviceConnection);
                if (record.state == 1) {
                    // Already connected: the new listener is told at once.
                    serviceConnection.onServiceConnected(record.componentName, record.binder);
                } else if (record.state == 2) {
                    record.connect(tag);
                }
            }
            return record.bound;
        }
    }

    @Override
    public final void unbindService(ServiceIdentity serviceIdentity, ServiceConnection serviceConnection, String tag) {
        synchronized (this.lock) {
            ServiceConnectionHandler record = this.connections.get(serviceIdentity);
            if (record == null || !record.listeners.remove(serviceConnection)) {
                return;
            }
            if (record.listeners.isEmpty()) {
                this.connections.remove(serviceIdentity);
                this.handler.removeMessages(1, serviceIdentity);
                if (record.bound) {
                    this.context.unbindService(record);
                }
                record.bound = false;
                record.state = 2;
            }
        }
    }

    /**
     * Message 1: the binding of the service in obj did not connect in time.
     */
    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        synchronized (this.lock) {
            ServiceConnectionHandler record = this.connections.get((ServiceIdentity) message.obj);
            if (record != null && record.state == 3) {
                record.onServiceDisconnected(record.componentName);
            }
        }
        return true;
    }
}
