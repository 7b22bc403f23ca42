package garteto.ads;

/**
 * Callback interface that receives a clock and events.
 */
public interface EventListener2 {
    void onClock(Clock clock);

    void onEvent(ListenerEvent event);
}
