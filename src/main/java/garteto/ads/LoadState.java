package garteto.ads;

/**
 * What a shown ad's callback needs of its load: the ad's config, and the owner that is told once
 * the ad is shown (set when the ad's handler exists).
 */
public final class LoadState {
    public final AdConfig config;
    public DefaultsNotifier owner;

    public LoadState(final AdConfig config) {
        this.config = config;
    }
}
