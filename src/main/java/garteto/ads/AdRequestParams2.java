package garteto.ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * What the signal tasks of one collection share: the app context, the advertising ID client and its
 * pending lookup, and the package signal loaded in the background.
 */
public final class AdRequestParams2 {
    public final Context context;
    public final ExecutorService executor;
    public AdvertisingIdClient advertisingIdClient;
    /** The lookup that sets advertisingIdClient, while it runs. */
    public Future<?> pendingFuture;
    public boolean useAdvertisingId;
    public boolean fetchNeeded;
    public boolean useCachedId;
    public boolean fetchNewId;
    public boolean owner;
    public boolean enabled;
    /** The package signal, null until loaded or when loading failed. */
    public volatile AdSignalRequest signalInfo;
    /** The latest load of signalInfo. */
    public Future<?> future;
    /** Reports how long signal collections take, when one is set. */
    public CrashReporter crashReporter;
    /** The class loader of the signal program; null while none is loaded, and then no signal task runs. */
    public ClassLoader signalSource;
    /**
     * The cipher and key the signal program's class and method names are kept under; null, as this
     * build has no key and loads no program, so a lookup through ReflectiveCaller fails.
     */
    public AesCbcCipher codec;
    public byte[] encodedName;

    /**
     * The code signal tasks would report their timings under; Integer.MIN_VALUE, as no task here
     * reports them.
     */
    public final int getPriority() {
        return Integer.MIN_VALUE;
    }

    public AdRequestParams2(final Context context, final ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    /**
     * Loads the package signal again on the executor, waiting delaySeconds first when allowDelay.
     */
    public final void scheduleRetry(final int delaySeconds, final boolean allowDelay) {
        this.future = this.executor.submit(new PackageInfoTask(this, delaySeconds, allowDelay));
    }
}
