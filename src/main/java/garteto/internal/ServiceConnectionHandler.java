/*
 * Binds to one service identity on behalf of a ConnectionSupervisor and passes the bind callbacks
 * on to its registered listeners. connect starts the bind and sets a timeout message on the
 * owner's handler. onServiceConnected and onServiceDisconnected cancel that message, record the
 * binder and component, and notify the listeners under the owner's lock. state is 3 while binding,
 * 1 once connected, and 2 when idle, disconnected or after a failed bind.
 */
package garteto.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ServiceConnectionHandler implements ServiceConnection
{
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final ConnectionSupervisor owner;
    public final ConnectionManager.ServiceIdentity connectionKey;
    /**
     * Iterated under the owner's lock in both connection callbacks.
     */
    public final Set<ServiceConnection> listeners;
    public int state;
    
    public ServiceConnectionHandler(final ConnectionSupervisor owner, final ConnectionManager.ServiceIdentity connectionKey) {
        super();
        this.owner = owner;
        this.connectionKey = connectionKey;
        this.listeners = new HashSet<ServiceConnection>();
        this.state = 2;
    }
    
    public final void connect(final String s) {
        this.state = 3;
        // Binds with the identity's intent and flags through the owner's connection tracker,
        // passing this handler as the ServiceConnection.
        this.bound = this.owner.connectionTracker.bindService(this.owner.context, this.connectionKey.toIntent(), this, this.connectionKey.flags);
        if (this.bound) {
            // Schedule a timeout in case the service never connects
            final Message obtainMessage = this.owner.handler.obtainMessage(1, this.connectionKey);
            final ConnectionSupervisor owner = this.owner;
            owner.handler.sendMessageDelayed(obtainMessage, owner.bindTimeoutMillis);
            return;
        }
        // On a failed bind the handler returns to state 2 and unbinds, ignoring the
        // IllegalArgumentException that unbindService throws for a connection that is not
        // registered.
        this.state = 2;
        try {
            this.owner.context.unbindService(this);
        }
        catch (IllegalArgumentException ex) {}
    }
    
    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        synchronized (this.owner.lock) {
            // The message with what 1 and this key is the pending bind timeout; removing it stops
            // a late timeout from firing after the connection succeeds.
            this.owner.handler.removeMessages(1, this.connectionKey);
            this.binder = binder;
            this.componentName = componentName;
            final Iterator<ServiceConnection> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onServiceConnected(componentName, binder);
            }
            this.state = 1;
        }
    }
    
    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        synchronized (this.owner.lock) {
            this.owner.handler.removeMessages(1, this.connectionKey);
            this.binder = null;
            this.componentName = componentName;
            final Iterator<ServiceConnection> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
