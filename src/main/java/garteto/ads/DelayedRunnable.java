package garteto.ads;

public final class DelayedRunnable implements Runnable {
    public final DelayedHost host;

    @Override
    public final void run() {
        host.handler.dispatch();
    }

    public DelayedRunnable(DelayedHost host) {
        this.host = host;
    }
}
