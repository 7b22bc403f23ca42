package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Holds the dispatcher a request's future is fetched from, and the executor its steps run on.
 */
public final class RequestFutureOwner {
    public final Provider<RequestDispatcher> requestDispatcher;
    public final Executor executor;

    public RequestFutureOwner(Provider<RequestDispatcher> requestDispatcher, Executor executor) {
        this.requestDispatcher = requestDispatcher;
        this.executor = executor;
    }
}
