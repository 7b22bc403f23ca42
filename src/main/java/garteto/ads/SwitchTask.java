package garteto.ads;

import garteto.tasks.Task;

public final class SwitchTask implements Task
{
    public final AdEventSource owner;
    
    public SwitchTask(final AdEventSource owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        final AdListenerSet listeners = this.owner.listeners;
        listeners.notifyListeners((ThrowingListener<EventCallbacks>) EventCallbacks::onSwitched);
    }
}
