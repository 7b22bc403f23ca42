package garteto.ads;

/**
 * Module passed to a component's constructor; it holds no state.
 */
public final class ModuleSource {
}
