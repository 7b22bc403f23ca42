/*
 * Delivers one parsed result to a network request. A cancelled request is finished without
 * delivery. Otherwise the value or error is passed on, the request is either marked intermediate
 * or finished, and the optional completion runnable runs last.
 */
package garteto.ads;

public final class CompletionRunnable implements Runnable {
    public final ParsedResult result;
    public final Runnable onComplete;
    public final NetworkRequest responseSink;

    public CompletionRunnable(NetworkRequest request, ParsedResult response, Runnable backoffController) {
        this.responseSink = request;
        this.result = response;
        this.onComplete = backoffController;
    }

    @Override
    public final void run() {
        // Cancellation is checked first, so neither delivery nor onComplete happens for a
        // cancelled request.
        if (this.responseSink.isCanceled()) {
            this.responseSink.finish("canceled-at-delivery");
            return;
        }
        if (this.result.failure == null) {
            this.responseSink.onResponse(this.result.value);
        } else {
            Exception failure = this.result.failure;
            // Failures that are already a RequestError pass through unchanged; any other exception
            // is wrapped in an AdException.
            this.responseSink.notifyErrorListener(failure instanceof RequestError ? (RequestError) failure : new AdException(failure));
        }
        // An intermediate result only adds a marker and does not finish the request.
        if (this.result.intermediate) {
            this.responseSink.addMarker("intermediate-response");
        } else {
            this.responseSink.finish("done");
        }
        Runnable runnable = this.onComplete;
        if (runnable != null) {
            runnable.run();
        }
    }
}
