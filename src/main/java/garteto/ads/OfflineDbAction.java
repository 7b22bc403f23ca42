package garteto.ads;

public interface OfflineDbAction<D, R> {
    R apply(D data);
}
