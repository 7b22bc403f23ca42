package garteto.ads;

/**
 * Loads what an ad request gives, for the request's info.
 */
public interface FutureLoader<T> {
    ListenableFuture<T> load(AdInfoParcel info);
}
