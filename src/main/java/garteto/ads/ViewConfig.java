package garteto.ads;

/**
 * The view settings ComponentProvider hands to the ComponentSet it builds. Nothing in this tree
 * reads a member of it, so only its type matters.
 */
public interface ViewConfig {
}
