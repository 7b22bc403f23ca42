package garteto.ads;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Reads the battery signal on the executor; each get() reads it afresh.
 */
public final class BatterySignalSource implements TypedSupplier<BatteryInfo> {
    public final ListeningExecutorService executor;
    public final Context context;

    public BatterySignalSource(ListeningExecutorService executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<BatteryInfo> get() {
        return this.executor.submit((Callable<BatteryInfo>) new BatteryInfoCallable(this));
    }
}
