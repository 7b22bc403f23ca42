/*
 * Registry of AppEventReceiver listeners. onEvent wraps each name and value pair in an
 * EventNotification and hands it to forEachListener. Because onEvent is synchronized, calls on one
 * set do not overlap.
 */
package garteto.ads;

import java.util.Set;

import garteto.appevents.AppEventReceiver;

public final class EventListenerSet extends ListenerRegistry2<AppEventReceiver> implements AdEventListener2
{
    public EventListenerSet(final Set<ExecutorTask<AppEventReceiver>> set) {
        super(set);
    }
    
    @Override
    public final synchronized void onEvent(final String s, final String s2) {
        this.forEachListener(new EventNotification(s, s2));
    }
}
