package garteto.ads;

public final class ResultCallbackAdapter implements DbCallback {
    public final RequestPipeline host;
    public final LabeledForwardingFuture request;

    public ResultCallbackAdapter(RequestPipeline host, LabeledForwardingFuture request) {
        this.host = host;
        this.request = request;
    }

    /**
     * The result value is ignored; success and failure report the same request.
     */
    @Override
    public void onSuccess(Object result) {
        host.context.eventListener.onRequestSucceeded(request);
    }

    @Override
    public void onFailure(Throwable t) {
        host.context.eventListener.onRequestFailed(request, t);
    }
}
