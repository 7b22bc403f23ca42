package garteto.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * Watches connectivity while the service runs; a change is handed to the controller on the
 * worker thread, which uploads what waits for the network.
 */
public final class Scheduler extends BroadcastReceiver {
    public final AnalyticsController toggler;
    public boolean registered;
    public boolean connected;

    public Scheduler(AnalyticsController controller) {
        this.toggler = controller;
    }

    public final void register() {
        this.toggler.checkOnWorker();
        if (this.registered) {
            return;
        }
        this.toggler.provider.context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        this.connected = this.toggler.networkClient.isNetworkConnected();
        this.toggler.getLogger().verboseSink.log("Registering connectivity change receiver. Network connected", this.connected);
        this.registered = true;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            this.toggler.getLogger().warnSink.log("NetworkBroadcastReceiver received unknown action", action);
            return;
        }
        boolean connected = this.toggler.networkClient.isNetworkConnected();
        if (this.connected != connected) {
            this.connected = connected;
            Dispatcher dispatcher = this.toggler.getScheduler();
            dispatcher.post(new ExceptionReporter<>(dispatcher, new ToggleTask(this, connected), "Task exception on worker thread"));
        }
    }
}
