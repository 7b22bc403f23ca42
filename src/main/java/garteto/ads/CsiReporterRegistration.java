package garteto.ads;

/**
 * Registration of the initializer's CSI reporter. The reporter is held by the initializer, where
 * the timing logs look it up (getCsiClient), so the registration is done once the reporter is
 * set; the future gives the registered reporter.
 */
public final class CsiReporterRegistration {
    public final AdsInitializer owner;

    public CsiReporterRegistration(final AdsInitializer owner) {
        this.owner = owner;
    }

    public final ListenableFuture<BaseClient> create() {
        return AdLog.immediateFuture(this.owner.getCsiClient());
    }
}
