/*
 * Service call that registers an event listener with the measurement service at most once. It
 * scans the core's listener pairs and logs and stops on a duplicate. Otherwise it wraps the
 * listener, records the pair and registers the wrapper remotely.
 */
package garteto.measurement2;

import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

public final class AddEventListenerTask extends MeasurementCore.ServiceCall {

    public final garteto.measurement.EventListener listener;

    public final MeasurementCore core;

    public AddEventListenerTask(MeasurementCore appMeasurementService, garteto.measurement.EventListener eventListener) {
        // Uses a qualified super call because ServiceCall is an inner class of MeasurementCore, so
        // it needs an enclosing core instance.
        appMeasurementService.super(true);
        this.core = appMeasurementService;
        this.listener = eventListener;
    }

    @Override
    public final void run() throws RemoteException {
        for (int i = 0; i < this.core.listeners.size(); i++) {
            if (this.listener.equals(this.core.listeners.get(i).first)) {
                Log.w(this.core.logTag, "OnEventListener already registered.");
                return;
            }
        }
        MeasurementCore.ListenerWrapper wrapper = new MeasurementCore.ListenerWrapper(this.listener);
        // Each pair keeps the caller's listener as first, which is what the duplicate scan above
        // compares with equals.
        this.core.listeners.add(new Pair(this.listener, wrapper));
        this.core.service.registerOnMeasurementEventListener(wrapper);
    }
}
