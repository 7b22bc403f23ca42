package garteto.ads;

import java.util.concurrent.Callable;

/**
 * Gathers the "rtb" signal of a SignalProvider. Stand-in: the signal comes from the bidding
 * adapters, and how the SDK gathers it is not shown in this tree, so it answers no signal (null),
 * as SignalProvider does when signals are off.
 */
public final class RtbSignalsCallable implements Callable<RtbBundleWriter> {
    public final SignalProvider provider;

    public RtbSignalsCallable(final SignalProvider provider) {
        this.provider = provider;
    }

    @Override
    public final RtbBundleWriter call() {
        return null;
    }
}
