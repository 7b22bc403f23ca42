/*
 * Holds the bookkeeping of a dependent unit of work: the dependencies it waits on, a finished flag
 * and the last recorded exception. Its priority is always NORMAL. Other types use it either as a
 * standalone delegate or embedded as their state.
 */
package garteto.concurrent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class DependencyBase implements Dependent<Completable>, Prioritized, Completable {

    /**
     * Whether the object is at once a Dependent, a Completable and Prioritized.
     */
    public static boolean isDependent(Object object) {
        boolean result = true;
        try {
            Dependent dep = (Dependent) object;
            Completable comp = (Completable) object;
            Prioritized p = (Prioritized) object;
            // Casting null succeeds, so these null checks make null give false; any failed cast
            // also gives false.
            result = dep != null && comp != null && p != null;
        } catch (ClassCastException e) {
            result = false;
        }
        return result;
    }

    public final List<Completable> dependencies = new ArrayList<Completable>();
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final AtomicReference<Throwable> exception = new AtomicReference<Throwable>(null);

    public boolean isFinished() {
        return finished.get();
    }

    public boolean dependenciesDone() {
        // An empty list counts as done; otherwise every dependency must report finished.
        for (Completable d : getDependencies()) {
            if (!d.isFinished()) {
                return false;
            }
        }
        return true;
    }

    public int compareTo(Object other) {
        // Priority.compare ranks higher priorities first, so in a priority queue this sorts after
        // HIGH work.
        return Priority.compare(this, other);
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    public synchronized Collection<Completable> getDependencies() {
        // The view is read-only but still backed by the list, so dependencies added later show
        // through it.
        return Collections.unmodifiableCollection(dependencies);
    }

    public synchronized void addDependency(Completable parent) {
        dependencies.add(parent);
    }

    public synchronized void setFinished(boolean finished) {
        this.finished.set(finished);
    }

    @Override
    public void setException(Throwable exception) {
        this.exception.set(exception);
    }
}
