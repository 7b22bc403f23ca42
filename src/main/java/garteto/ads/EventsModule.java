package garteto.ads;

/**
 * Module of an ad's events; it holds no state.
 */
public final class EventsModule {
}
