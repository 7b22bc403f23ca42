package garteto.measurement2;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Receives one answer bundle from the measurement service; a caller waits for it a bounded time.
 * The value is under the key "r".
 */
public final class BlockingResult implements ResultCallback {
    public final AtomicReference<Bundle> result = new AtomicReference<>();
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void send(Bundle bundle) {
        synchronized (this.result) {
            try {
                this.result.set(bundle);
            } finally {
                this.latch.countDown();
            }
        }
    }

    /**
     * The answer, or null when none came within the time.
     */
    public final Bundle awaitBundle(long timeoutMillis) {
        try {
            this.latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return null;
        }
        return this.result.get();
    }

    /**
     * The answer's value of the type given, or null when none came or it has another type.
     */
    public final <T> T awaitValue(long timeoutMillis, Class<T> type) {
        Bundle bundle = awaitBundle(timeoutMillis);
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        if (value == null) {
            return null;
        }
        try {
            return type.cast(value);
        } catch (ClassCastException e) {
            Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", type.getCanonicalName(), value.getClass().getCanonicalName()), e);
            throw e;
        }
    }

    public final String await(long timeoutMillis) {
        return awaitValue(timeoutMillis, String.class);
    }
}
