package garteto.ads;

/**
 * Queued by AdSessionController.start() ahead of the presenter start. Stand-in: what the SDK's
 * task does with the controller is not shown in this tree, so run() does nothing.
 */
public final class OwnerStartTask implements Runnable {
    public final AdSessionController owner;

    public OwnerStartTask(AdSessionController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
    }
}
