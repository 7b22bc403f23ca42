/*
 * Implements each event callback as an empty method, so it can stand in wherever a listener is
 * required and all events should be dropped.
 */
package garteto.ads;

public final class NoOpListener implements EventCallbacks {
    @Override
    public final void onImplements() {
    }

    @Override
    public final void onEvent(RewardItem placementEventTrace, String eventText,
                              String extraData) {
    }

    @Override
    public final void onNative() {
    }

    @Override
    public final void onTransient() {
    }

    @Override
    public final void onSwitch() {
    }

    @Override
    public final void onDouble() {
    }
}
