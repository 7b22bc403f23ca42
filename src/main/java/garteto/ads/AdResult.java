package garteto.ads;

/**
 * A loaded ad's holder together with the client that loaded it.
 */
public final class AdResult<C> {
    public final AdHolder holder;
    public final C client;

    public AdResult(AdHolder holder, C client) {
        this.holder = holder;
        this.client = client;
    }
}
