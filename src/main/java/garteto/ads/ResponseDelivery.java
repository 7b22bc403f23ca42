package garteto.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Hands parsed responses and errors back to their requests on the handler's thread (the main
 * thread for the request queue).
 */
public final class ResponseDelivery {
    public final Executor poster;

    public ResponseDelivery(final Handler handler) {
        this.poster = handler::post;
    }

    public final void postResponse(final NetworkRequest<?> request, final ParsedResult<?> result) {
        postResponse(request, result, null);
    }

    /**
     * runnable, when given, runs on the handler's thread after the response was delivered.
     */
    public final void postResponse(final NetworkRequest<?> request, final ParsedResult<?> result, final Runnable runnable) {
        request.addMarker("post-response");
        this.poster.execute(new DeliveryRunnable(request, result, runnable));
    }

    public final void postError(final NetworkRequest<?> request, final AdException error) {
        request.addMarker("post-error");
        this.poster.execute(new DeliveryRunnable(request, new ParsedResult<Object>(null, error), null));
    }

    /**
     * Delivers one result: a canceled request only finishes, an intermediate result leaves the
     * request open for the final one.
     */
    public static final class DeliveryRunnable implements Runnable {
        public final NetworkRequest request;
        public final ParsedResult result;
        public final Runnable runnable;

        public DeliveryRunnable(final NetworkRequest<?> request, final ParsedResult<?> result, final Runnable runnable) {
            this.request = request;
            this.result = result;
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            if (this.request.isCanceled()) {
                this.request.finish("canceled-at-delivery");
                return;
            }
            final Exception failure = this.result.failure;
            if (failure == null) {
                this.request.onResponse(this.result.value);
            } else {
                this.request.notifyErrorListener(failure instanceof RequestError ? (RequestError) failure : new AdException(failure));
            }
            if (this.result.intermediate) {
                this.request.addMarker("intermediate-response");
            } else {
                this.request.finish("done");
            }
            if (this.runnable != null) {
                this.runnable.run();
            }
        }
    }
}
