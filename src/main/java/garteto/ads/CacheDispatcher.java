package garteto.ads;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * The request queue's cache thread: answers each request from the cache when it holds a fresh
 * entry, and passes misses and expired entries on to the network queue. An entry that is still
 * valid but due for a refresh is delivered as an intermediate result and then refreshed from the
 * network.
 */
public final class CacheDispatcher extends Thread {
    public final BlockingQueue<NetworkRequest<?>> cacheQueue;
    public final BlockingQueue<NetworkRequest<?>> networkQueue;
    public final Cache cache;
    public final ResponseDelivery delivery;
    public volatile boolean quit = false;

    public CacheDispatcher(final BlockingQueue<NetworkRequest<?>> cacheQueue, final BlockingQueue<NetworkRequest<?>> networkQueue, final Cache cache, final ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        this.cache.initialize();
        while (true) {
            try {
                processRequest(this.cacheQueue.take());
            } catch (InterruptedException e) {
                if (this.quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                VolleyLog.e("Ignoring spurious interrupt of CacheDispatcher thread; set quit to terminate it");
            }
        }
    }

    public final void processRequest(final NetworkRequest<?> request) throws InterruptedException {
        request.addMarker("cache-queue-take");
        // Events 1 and 2 (cache lookup started and finished) go to the queue's event listeners.
        request.notifyRetry(1);
        try {
            if (request.isCanceled()) {
                request.finish("cache-discard-canceled");
                return;
            }
            final String key = request.getCacheKey();
            final CacheEntry2 entry = this.cache.get(key);
            if (entry == null) {
                request.addMarker("cache-miss");
                this.networkQueue.put(request);
                return;
            }
            final long now = System.currentTimeMillis();
            if (entry.ttl < now) {
                request.addMarker("cache-hit-expired");
                request.cacheEntry = new CacheEntry(key, entry);
                this.networkQueue.put(request);
                return;
            }
            request.addMarker("cache-hit");
            final ParsedResult<?> result = request.parseResponse(new Response(200, entry.data, entry.headers, false, 0L));
            request.addMarker("cache-hit-parsed");
            if (entry.softTtl >= now) {
                this.delivery.postResponse(request, result);
                return;
            }
            request.addMarker("cache-hit-refresh-needed");
            request.cacheEntry = new CacheEntry(key, entry);
            result.intermediate = true;
            this.delivery.postResponse(request, result, new RefreshRunnable(this, request));
        } finally {
            request.notifyRetry(2);
        }
    }

    /**
     * Puts a request whose cached answer was delivered back on the network queue.
     */
    public static final class RefreshRunnable implements Runnable {
        public final CacheDispatcher dispatcher;
        public final NetworkRequest<?> request;

        public RefreshRunnable(final CacheDispatcher dispatcher, final NetworkRequest<?> request) {
            this.dispatcher = dispatcher;
            this.request = request;
        }

        @Override
        public final void run() {
            try {
                this.dispatcher.networkQueue.put(this.request);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
