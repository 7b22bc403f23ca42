package garteto.ads;

/**
 * The lifecycle tracker the app component hands to the ad components' ping and log loaders. Nothing
 * in this tree reads a member of it, so only its type matters.
 */
public interface LifecycleTracker {
}
