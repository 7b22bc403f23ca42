package garteto.ads;

/**
 * Switches for the ad events component and for the executor active view work runs on.
 */
public final class EventDispatcher {
    public static final ConfigKey<Boolean> enableEventsComponent = ConfigKeys.bool("gads:events_component:enabled", false);
    public static final ConfigKey<Boolean> B1 = ConfigKeys.bool("gads:active_view:background_executor:enabled", false);
    public static final ConfigKey<Boolean> C1 = ConfigKeys.bool("gads:active_view:dedicated_executor:enabled", false);

    public EventDispatcher() {
    }
}
