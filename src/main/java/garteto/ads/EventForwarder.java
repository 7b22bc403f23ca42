/*
 * Passes each name and value event on to the event listener that the dispatcher holds when the
 * event arrives.
 */
package garteto.ads;

public final class EventForwarder implements AdEventListener2 {
    public final AdEventDispatcher dispatcher;

    public EventForwarder(AdEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onEvent(String name, String value) {
        this.dispatcher.eventListener.onEvent(name, value);
    }
}
