/*
 * Runnable that initializes the owner's helper and then passes the property and listener to one of
 * two helper handlers, chosen by whether the property's value is null.
 */
package garteto.measurement;

public final class DispatchRunnable implements Runnable {
    public final AdContent owner;
    public final ParcelableUserProperty task;
    public final  ConditionalUserProperty listener;

    public DispatchRunnable(AdContent owner, ParcelableUserProperty task, ConditionalUserProperty listener) {
        this.owner = owner;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final void run() {
        owner.helper.ensureInitialized();
        if (task.getValue() == null) {
            owner.helper.handleMissingValue(task, listener);
        } else {
            owner.helper.handleValue(task, listener);
        }
    }
}
