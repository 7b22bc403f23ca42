/*
 * TypedSupplier that produces a ResponseCache2 asynchronously: each get() submits a new
 * ArrayListCallable, built from this producer with its callback, package info and signal config,
 * to the executor service and returns the resulting future without caching it.
 */
package garteto.ads;

import android.content.pm.PackageInfo;

public final class PackageInfoProducer implements TypedSupplier<ResponseCache2> {
    public final ListeningExecutorService executorService;
    public final AdLoadCallback adLoadCallback;
    public final PackageInfo packageInfo;
    public final SignalConfig config;

    public PackageInfoProducer(ListeningExecutorService listeningExecutorService, AdLoadCallback adLoadCallback, PackageInfo packageInfo, SignalConfig signalConfig) {
        this.executorService = listeningExecutorService;
        this.adLoadCallback = adLoadCallback;
        this.packageInfo = packageInfo;
        this.config = signalConfig;
    }

    @Override
    public final ListenableFuture<ResponseCache2> get() {
        return this.executorService.submit2(new ArrayListCallable(this));
    }
}
