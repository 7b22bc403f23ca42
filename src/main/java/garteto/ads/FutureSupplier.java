/*
 * Each get call submits MemoryInfoCallable.INSTANCE to the held executor service and returns its
 * future. Every call therefore schedules a new task.
 */
package garteto.ads;

public final class FutureSupplier implements TypedSupplier<SignalsResult> {
    public final ListeningExecutorService provider;

    public FutureSupplier(ListeningExecutorService listeningExecutorService) {
        this.provider = listeningExecutorService;
    }

    @Override
    public final ListenableFuture<SignalsResult> get() {
        return this.provider.submit2(MemoryInfoCallable.INSTANCE);
    }
}
