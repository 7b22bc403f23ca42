package garteto.ads;

/**
 * Module of the default service; it holds no state.
 */
public final class ServiceModule {
}
