/*
 * Calls every supplier in the set, collects their futures in iteration order and, once all
 * complete, applies FutureListCallable on the given executor to combine them with the input value
 * t. When verbose logging is on, each future also gets a SignalLogRunnable that runs inline on
 * completion and carries its start time.
 */
package garteto.ads;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;

import garteto.core.ServiceLocator;

public final class FutureAggregator<T> {
    public final Executor executor;
    public final Set<TypedSupplier<? extends BundleSetter<T>>> suppliers;

    public FutureAggregator(Executor executor, Set<TypedSupplier<? extends BundleSetter<T>>> set) {
        this.executor = executor;
        this.suppliers = set;
    }

    public final ListenableFuture<T> getAll(T t) {
        ArrayList arrayList = new ArrayList<>(this.suppliers.size());
        for (TypedSupplier<? extends BundleSetter<T>> typedSupplier : this.suppliers) {
            ListenableFuture<? extends BundleSetter<T>> future = typedSupplier.get();
            if (VerboseLogConfig.verboseLoggingEnabled.getValue().booleanValue()) {
                // The start time is read after get() returns, so it excludes any time spent inside
                // the supplier call itself.
                long startMs = ServiceLocator.instance.preferences.currentTimeMillis();
                future.addListener(new SignalLogRunnable(typedSupplier, startMs), ExecutorPools.inlineExecutor);
            }
            arrayList.add(future);
        }
        return AdLog.allAsList(arrayList).transform(new FutureListCallable(arrayList, t), this.executor);
    }
}
