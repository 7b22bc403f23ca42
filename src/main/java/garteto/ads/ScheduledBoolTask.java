/*
 * Runnable that updates the owner's ad presenter with the current ad's main view, named views and
 * views, together with the boolean fixed at construction.
 */
package garteto.ads;

public final class ScheduledBoolTask implements Runnable {

    public final AdSessionController owner;
    public final boolean flag;

    public ScheduledBoolTask(AdSessionController owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public void run() {
        // currentAd is read when run() executes, not when the task is made, so the views are those
        // of the ad current at that moment.
        this.owner.adPresenter.update(
                this.owner.currentAd.getMainView(),
                this.owner.currentAd.getNamedViews(),
                this.owner.currentAd.getViews(),
                this.flag
        );
    }
}
