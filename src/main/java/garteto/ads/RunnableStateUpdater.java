/*
 * A task that sets the owning state machine's state to 4 and then notifies its listeners.
 */
package garteto.ads;

public final class RunnableStateUpdater implements Runnable {
    public final StateMachine owner;

    public RunnableStateUpdater(StateMachine owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        StateMachine owner = this.owner;
        owner.state = 4;
        owner.notifyStateChanged();
    }
}
