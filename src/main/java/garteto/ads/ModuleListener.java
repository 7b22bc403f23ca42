package garteto.ads;

/**
 * A listener registered through a module's listener set.
 */
public interface ModuleListener {
}
