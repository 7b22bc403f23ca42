package garteto.ads;

public final class ManagerReleaser implements DefaultCallback {
    public final AdObject2 manager;

    public ManagerReleaser(AdObject2 adObject) {
        this.manager = adObject;
    }

    @Override
    public final void onDefault() {
        if (this.manager.getAdLoader() != null) {
            this.manager.getAdLoader().start();
        }
    }
}
