package garteto.ads;

import java.util.concurrent.Callable;

/**
 * Reads ListTaskFactory's signal for its list of names. Stand-in: how the SDK reads the signal
 * is not shown in this tree, so there is none (null).
 */
public final class ListSignalCallable implements Callable<NameListSignal> {
    public final ListTaskFactory owner;

    public ListSignalCallable(final ListTaskFactory owner) {
        this.owner = owner;
    }

    @Override
    public final NameListSignal call() {
        return null;
    }
}
