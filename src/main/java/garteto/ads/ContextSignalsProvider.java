/*
 * Supplies volume-state signals by submitting a SignalsCallable, which receives this provider and
 * so its context, to the listening executor; each get submits a new task.
 */
package garteto.ads;

import android.content.Context;

public final class ContextSignalsProvider implements TypedSupplier<VolumeStateBundle> {
    public final ListeningExecutorService source;
    public final Context context;

    public ContextSignalsProvider(ListeningExecutorService source, Context context) {
        this.source = source;
        this.context = context;
    }

    @Override
    public final ListenableFuture<VolumeStateBundle> get() {
        return this.source.submit(new SignalsCallable(this));
    }
}
