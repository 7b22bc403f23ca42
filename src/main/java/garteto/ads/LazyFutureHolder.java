package garteto.ads;

/**
 * Gives the JS engines of an engine pool to the ad views that evaluate scripts.
 */
public final class LazyFutureHolder {
    public final InstreamAdLoader engines;

    public LazyFutureHolder(InstreamAdLoader engines) {
        this.engines = engines;
    }
}
