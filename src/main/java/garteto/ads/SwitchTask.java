/*
 * Task that, when run, calls onSwitch on each EventCallbacks listener held by the owner's AdHost.
 */
package garteto.ads;

import garteto.ads.Task;

public final class SwitchTask implements Task
{
    public final AdEventSource owner;
    
    public SwitchTask(final AdEventSource owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        final AdHost listeners = this.owner.listeners;
        listeners.forEachListener((ThrowingListener<EventCallbacks>) EventCallbacks::onSwitch);
    }
}
