/*
 * Supplies video decoder signals by submitting the shared VideoDecodersFactory task to the
 * listening executor; each get starts a new submission.
 */
package garteto.ads;

public final class SignalsSourceProvider implements TypedSupplier<VideoDecodersJsonWriter> {
    public final ListeningExecutorService source;

    public SignalsSourceProvider(ListeningExecutorService source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture<VideoDecodersJsonWriter> get() {
        return this.source.submit(VideoDecodersFactory.INSTANCE);
    }
}
