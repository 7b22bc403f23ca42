package garteto.ads;

/**
 * Loads through several loaders, always the ones furthest behind first.
 */
public final class CompositeLoaderImpl implements CompositeLoader {
    public final CompositeLoader[] loaders;

    public CompositeLoaderImpl(CompositeLoader[] loaders) {
        this.loaders = loaders;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long next = Long.MAX_VALUE;
        for (CompositeLoader loader : this.loaders) {
            long position = loader.getNextLoadPositionUs();
            if (position != Long.MIN_VALUE) {
                next = Math.min(next, position);
            }
        }
        return next == Long.MAX_VALUE ? Long.MIN_VALUE : next;
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        boolean progressThisRound;
        do {
            progressThisRound = false;
            long next = getNextLoadPositionUs();
            if (next == Long.MIN_VALUE) {
                break;
            }
            for (CompositeLoader loader : this.loaders) {
                if (loader.getNextLoadPositionUs() == next) {
                    progressThisRound |= loader.continueLoading(positionUs);
                }
            }
            madeProgress |= progressThisRound;
        } while (progressThisRound);
        return madeProgress;
    }
}
