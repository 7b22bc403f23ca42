package garteto.ads;

/**
 * The config store a signal collection reads its request from (AdRequestProvider2 takes the
 * request from requestProvider).
 */
public final class AdConfigStore {
    public final Provider<?> requestProvider;

    public AdConfigStore(Provider<?> requestProvider) {
        this.requestProvider = requestProvider;
    }
}
