/*
 * Listener that applies its stored MediaConfig to each MediaConfigConsumer passed to accept; any
 * other argument type throws ClassCastException.
 */
package garteto.ads;

public final class ConsumerAdapter implements ThrowingListener {
    public final MediaConfig mediaConfig;

    public ConsumerAdapter(MediaConfig mediaConfig) {
        this.mediaConfig = mediaConfig;
    }

    @Override
    public final void accept(Object obj) {
        ((MediaConfigConsumer) obj).apply(this.mediaConfig);
    }
}
