package garteto.ads;

/**
 * The listener an adapter's load reports to: it keeps the result the load produced and the
 * content it delivered.
 */
public final class ResponseSink implements ListenerBase {
    public Object result;
    public AdContentWrapper content;
    public boolean ready;
    public int errorCode;

    public final synchronized void setResult(Object result) {
        this.result = result;
    }

    public final synchronized void deliver(AdContentWrapper content) {
        this.content = content;
    }

    /** The adapter's callback reports the ad ready. */
    public final synchronized void onReady() {
        this.ready = true;
    }

    /** The adapter's callback reports a failure with this code. */
    public final synchronized void reportError(int errorCode) {
        this.errorCode = errorCode;
    }
}
