/*
 * Async step that casts its input to AdHolder and returns an already-completed future of an
 * AdResult that pairs it with the queue's client.
 */
package garteto.ads;

public final class MapToResult implements AsyncFunction {
    public final AdLoadQueue source;

    public MapToResult(AdLoadQueue source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        AdLoadQueue source = this.source;
        // An input that is not an AdHolder throws ClassCastException.
        AdHolder holder = (AdHolder) input;
        return AdLog.immediateFuture(new AdResult<>(holder, source.client));
    }
}
