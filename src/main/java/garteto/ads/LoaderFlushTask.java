package garteto.ads;

public final class LoaderFlushTask implements DefaultCallback {
    public final AdController target;

    @Override
    public final void onDefault() {
        AdController adController = this.target;
        if (adController.getAdLoader() != null) {
            adController.getAdLoader().flush();
        }
    }

    public LoaderFlushTask(AdController adController) {
        this.target = adController;
    }
}
