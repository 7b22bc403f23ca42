package garteto.ads;

/**
 * The internal config bindings a new state starts with; none are set.
 */
public final class InternalConfigBindings {
}
