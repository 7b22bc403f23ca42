package garteto.ads;

import garteto.LPt4.s71;

public final class ResultCallbackAdapter implements s71 {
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
    public void do__2(Object result) {
        host.context.eventListener.onRequestSucceeded(request);
    }

    @Override
    public void do__3(Throwable t) {
        host.context.eventListener.onRequestFailed(request, t);
    }
}
