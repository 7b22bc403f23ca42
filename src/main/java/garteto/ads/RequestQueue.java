/*
 * Routes NetworkRequests through a cache stage and a network stage. add() registers a request,
 * numbers it and places it in the cache queue or the network queue. start2() stops any running
 * dispatchers and starts one cache dispatcher plus four network dispatchers, which share the
 * queues, cache, network and main-thread delivery. finish() unregisters a request and notifies
 * finished and event listeners.
 */
package garteto.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue
{
    public final Cache cache;
    public final RequestExecutor network;
    public final PriorityBlockingQueue<NetworkRequest<?>> cacheQueue;
    public final PriorityBlockingQueue<NetworkRequest<?>> networkQueue;
    public final List<ResultCallback> finishedListeners;
    public final List<RequestEventListener> eventListeners;
    public final NetworkDispatcher[] networkDispatchers;
    public final ResponseDelivery delivery;
    /**
     * Sequence numbers start at 1 because incrementAndGet runs on a counter that starts at 0.
     */
    public final AtomicInteger sequenceNumber;
    /**
     * Access is guarded by synchronizing on the set itself, because dispatcher threads and callers
     * use it concurrently.
     */
    public final Set<NetworkRequest<?>> currentRequests;
    public CacheDispatcher cacheDispatcher;
    
    public RequestQueue(final Cache cache, final RequestExecutor network) {
        // Responses are delivered through a handler on the main looper, so result callbacks run on
        // the main thread.
        final ResponseDelivery delivery = new ResponseDelivery(new Handler(Looper.getMainLooper()));
        this.sequenceNumber = new AtomicInteger();
        this.currentRequests = new HashSet<NetworkRequest<?>>();
        this.cacheQueue = new PriorityBlockingQueue<NetworkRequest<?>>();
        this.networkQueue = new PriorityBlockingQueue<NetworkRequest<?>>();
        this.finishedListeners = new ArrayList<ResultCallback>();
        this.eventListeners = new ArrayList<RequestEventListener>();
        this.cache = cache;
        this.network = network;
        // Four empty slots that stay null until start2 fills them.
        this.networkDispatchers = new NetworkDispatcher[4];
        this.delivery = delivery;
    }
    
    /**
     * Each call first sets quit and interrupts every existing dispatcher, then creates and starts
     * a full new set. This lets the method be called again to replace running threads.
     */
    public final void start2() {
        if (this.cacheDispatcher != null) {
            this.cacheDispatcher.quit = true;
            this.cacheDispatcher.interrupt();
        }
        NetworkDispatcher[] array;
        for (int length = (array = this.networkDispatchers).length, i = 0; i < length; ++i) {
            final NetworkDispatcher networkDispatcher = array[i];
            if (networkDispatcher != null) {
                networkDispatcher.quit = true;
                networkDispatcher.interrupt();
            }
        }
        (this.cacheDispatcher = new CacheDispatcher(this.cacheQueue, this.networkQueue, this.cache, this.delivery)).start();
        for (int j = 0; j < this.networkDispatchers.length; ++j) {
            final NetworkDispatcher networkDispatcher2 = new NetworkDispatcher(this.networkQueue, this.network, this.cache, this.delivery);
            this.networkDispatchers[j] = networkDispatcher2;
            networkDispatcher2.start();
        }
    }
    
    /**
     * The request is removed from currentRequests before the listeners run. Listeners are called
     * while the list lock is held and must not add or remove entries from onResult, since
     * iteration is in progress.
     */
    public final <T> void finish(final NetworkRequest<T> networkRequest) {
        synchronized (this.currentRequests) {
            this.currentRequests.remove(networkRequest);
        }
        synchronized (this.finishedListeners) {
            final Iterator<ResultCallback> iterator = this.finishedListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onResult(networkRequest);
            }
        }
        // Event code 5 marks a finished request; add() sends code 0.
        this.sendEvent(networkRequest, 5);
    }
    
    public final <T> NetworkRequest<T> add(final NetworkRequest<T> listener) {
        listener.listener = this;
        synchronized (this.currentRequests) {
            this.currentRequests.add(listener);
        }
        // Numbering happens after the request is registered. For example, the third add() on a new
        // queue gets sequence 3.
        listener.sequence = this.sequenceNumber.incrementAndGet();
        listener.addMarker("add-to-queue");
        this.sendEvent(listener, 0);
        // Requests with shouldCache false skip the cache queue and go straight to the network
        // dispatchers.
        if (!listener.shouldCache) {
            this.networkQueue.add(listener);
        }
        else {
            this.cacheQueue.add(listener);
        }
        return listener;
    }
    
    /**
     * Listeners run on the caller's thread while the list lock is held, in registration order.
     */
    public final void sendEvent(final NetworkRequest<?> networkRequest, final int n) {
        synchronized (this.eventListeners) {
            final Iterator<RequestEventListener> iterator = this.eventListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onEvent(networkRequest, n);
            }
        }
    }
}
