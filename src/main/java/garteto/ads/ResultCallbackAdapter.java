/*
 * Reports a task's outcome to the listener of the host's factory, passing the request it belongs
 * to.
 */
package garteto.ads;

public final class ResultCallbackAdapter implements DbCallback {
    public final TaskRequest host;
    public final LabeledForwardingFuture request;

    public ResultCallbackAdapter(TaskRequest host, LabeledForwardingFuture request) {
        this.host = host;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        // The result value itself is not passed on; only the request is reported as succeeded.
        host.factory.listener.onTaskSucceeded(request);
    }

    @Override
    public void onFailure(Throwable t) {
        // The Throwable is passed on with the request.
        host.factory.listener.onTaskFailed(request, t);
    }
}
