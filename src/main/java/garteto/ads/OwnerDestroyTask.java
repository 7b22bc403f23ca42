/*
 * Runnable that tears down a session controller by destroying its presenter first and then
 * resetting its ad data.
 */
package garteto.ads;

public final class OwnerDestroyTask implements Runnable {
    
    public final AdSessionController owner;

    public OwnerDestroyTask(AdSessionController owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        AdSessionController owner = this.owner;
        owner.adPresenter.destroy();
        owner.adData.reset();
    }
}
