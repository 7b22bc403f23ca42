package garteto.ads;

/**
 * What a module's event listeners are chosen for.
 */
public final class ModuleContext {
}
