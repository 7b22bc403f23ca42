package garteto.ads;

/**
 * The ad ModuleResultFactory loads. Stand-in: nothing in this tree shows its parts, and its only
 * builder (ModuleBuilder) answers no fill, so none is ever made.
 */
public final class ModuleResult {
}
