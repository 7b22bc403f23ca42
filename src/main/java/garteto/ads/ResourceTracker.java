package garteto.ads;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The tasks that still hold a resource; each removes itself when done.
 */
public final class ResourceTracker {
    public final Set<CompletionTask> tasks = new CopyOnWriteArraySet<>();
}
