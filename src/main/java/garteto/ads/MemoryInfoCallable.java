package garteto.ads;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Reads the memory of the app's runtime for the memory signal.
 */
public final class MemoryInfoCallable implements Callable<SignalsResult> {
    public static final MemoryInfoCallable INSTANCE = new MemoryInfoCallable();

    @Override
    public final SignalsResult call() {
        Runtime runtime = Runtime.getRuntime();
        Bundle memInfo = new Bundle();
        memInfo.putLong("runtime_free", runtime.freeMemory());
        memInfo.putLong("runtime_max", runtime.maxMemory());
        memInfo.putLong("runtime_total", runtime.totalMemory());
        return new MemoryInfoWriter(memInfo);
    }
}
