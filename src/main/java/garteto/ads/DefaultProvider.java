/*
 * The shared instance's get returns a completed future that holds the no-op bundle writer.
 */
package garteto.ads;

public final class DefaultProvider implements TypedSupplier {
    public static final TypedSupplier INSTANCE = new DefaultProvider();

    @Override
    public final ListenableFuture get() {
        return AdLog.immediateFuture(NoOpBundleWriter.INSTANCE);
    }
}
