package garteto.ads;

import android.content.Context;

/**
 * Each collectSignals call submits a fresh SignalsCallable bound to this provider.
 */
public final class ContextSignalsProvider implements SignalsTaskProvider<VolumeStateBundle> {
    public final AsyncExecutor source;
    public final Context context;

    public ContextSignalsProvider(AsyncExecutor source, Context context) {
        this.source = source;
        this.context = context;
    }

    @Override
    public final AsyncResult<VolumeStateBundle> collectSignals() {
        return this.source.submit(new SignalsCallable(this));
    }
}
