package garteto.ads;

/**
 * The listener an adapter's load reports to: it keeps the result the load produced and the
 * content it delivered.
 */
public final class ResponseSink implements ListenerBase {
    public Object result;
    public AdContentWrapper content;

    public final synchronized void setResult(Object result) {
        this.result = result;
    }

    public final synchronized void deliver(AdContentWrapper content) {
        this.content = content;
    }
}
