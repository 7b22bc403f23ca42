package garteto.ads;

/**
 * Shared instance. It yields a completed future holding the no-op writer.
 */
public final class DefaultProvider implements SignalsTaskProvider {
    public static final SignalsTaskProvider INSTANCE = new DefaultProvider();

    @Override
    public final ListenableFuture toFuture() {
        return AdUtils.immediateFuture(NoOpBundleWriter.INSTANCE);
    }
}
