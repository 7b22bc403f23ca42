package garteto.ads;

/**
 * The player's default track selector: it keeps the selection overrides and the renderers it
 * disables, per renderer.
 */
public final class DefaultSelector extends AbstractSparseStore {
}
