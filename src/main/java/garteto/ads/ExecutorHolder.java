package garteto.ads;

/**
 * Holds the generator of an ad's click and view signals: it is given the touches on the ad and
 * gives the signal strings that go with a click or a request.
 */
public final class ExecutorHolder {
    public final AdEventCallbacks eventCallbacks;

    public ExecutorHolder(AdEventCallbacks eventCallbacks) {
        this.eventCallbacks = eventCallbacks;
    }
}
