package garteto.ads;

import android.net.TrafficStats;
import android.os.Process;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;

/**
 * One of the request queue's network threads: runs each request through the network, parses the
 * answer, writes a cacheable answer to the cache and hands the result to the delivery.
 */
public final class NetworkDispatcher extends Thread {
    public final BlockingQueue<NetworkRequest<?>> queue;
    public final RequestExecutor network;
    public final Cache cache;
    public final ResponseDelivery delivery;
    public volatile boolean quit = false;

    public NetworkDispatcher(final BlockingQueue<NetworkRequest<?>> queue, final RequestExecutor network, final Cache cache, final ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                processRequest(this.queue.take());
            } catch (InterruptedException e) {
                if (this.quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                VolleyLog.e("Ignoring spurious interrupt of NetworkDispatcher thread; set quit to terminate it");
            }
        }
    }

    public final void processRequest(final NetworkRequest<?> request) {
        // Events 3 and 4 (network dispatch started and finished) go to the queue's event listeners.
        request.notifyRetry(3);
        try {
            request.addMarker("network-queue-take");
            if (request.isCanceled()) {
                request.finish("network-discard-cancelled");
                request.notifyComplete();
                return;
            }
            TrafficStats.setThreadStatsTag(request.urlHash);
            final Response response = this.network.execute(request);
            request.addMarker("network-http-complete");
            final ParsedResult<?> result = request.parseResponse(response);
            request.addMarker("network-parse-complete");
            if (request.shouldCache && result.failure == null) {
                final CacheEntry2 entry = cacheEntryOf(response);
                if (entry != null) {
                    this.cache.put(request.getCacheKey(), entry);
                    request.addMarker("network-cache-written");
                }
            }
            this.delivery.postResponse(request, result);
            // Hands the completion listener the result the request got.
            request.deliverError(result);
        } catch (AdException e) {
            this.delivery.postError(request, e);
            request.notifyComplete();
        } catch (Exception e) {
            VolleyLog.e("Unhandled exception %s", e.toString());
            this.delivery.postError(request, new AdException(e));
            request.notifyComplete();
        } finally {
            request.notifyRetry(4);
        }
    }

    /**
     * The cache entry for a response from its Date, Cache-Control, Expires, ETag and
     * Last-Modified headers; null when the server forbids caching it.
     */
    public static CacheEntry2 cacheEntryOf(final Response response) {
        final long now = System.currentTimeMillis();
        final Map<String, String> headers = response.headers;
        final long serverDate = parseDate(headers.get("Date"));
        long softExpire = 0L;
        long finalExpire = 0L;
        boolean hasCacheControl = false;
        final String cacheControl = headers.get("Cache-Control");
        if (cacheControl != null) {
            hasCacheControl = true;
            long maxAge = 0L;
            long staleWhileRevalidate = 0L;
            boolean mustRevalidate = false;
            for (String token : cacheControl.split(",", 0)) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                try {
                    if (token.startsWith("max-age=")) {
                        maxAge = Long.parseLong(token.substring(8));
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    }
                } catch (NumberFormatException e) {
                    // An unreadable value counts as 0.
                }
                if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
            softExpire = now + maxAge * 1000L;
            finalExpire = mustRevalidate ? softExpire : softExpire + staleWhileRevalidate * 1000L;
        }
        final long expires = parseDate(headers.get("Expires"));
        if (!hasCacheControl && serverDate > 0L && expires >= serverDate) {
            softExpire = now + (expires - serverDate);
            finalExpire = softExpire;
        }
        final CacheEntry2 entry = new CacheEntry2();
        entry.data = response.data;
        entry.etag = headers.get("ETag");
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        entry.lastModified = parseDate(headers.get("Last-Modified"));
        entry.headers = headers;
        return entry;
    }

    /**
     * An HTTP date in milliseconds; 0 when it is missing or unreadable.
     */
    public static long parseDate(final String value) {
        if (value == null) {
            return 0L;
        }
        try {
            final SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.parse(value).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
