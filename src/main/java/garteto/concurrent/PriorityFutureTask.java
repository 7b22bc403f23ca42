/*
 * Makes a FutureTask usable in a DependencyQueue by forwarding dependency, completion and priority
 * calls to a delegate. The delegate is the wrapped callable or runnable when it implements
 * Dependent, Completable and Prioritized. Otherwise it is a fresh DependencyBase with no
 * dependencies and NORMAL priority, so plain work is always ready.
 */
package garteto.concurrent;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class PriorityFutureTask<V> extends FutureTask<V> implements Dependent<Completable>, Prioritized, Completable {
    public final Object delegate;

    public PriorityFutureTask(Callable<V> callable) {
        super(callable);
        if (DependencyBase.isDependent(callable)) {
            delegate = (Dependent<Completable>) callable;
        } else {
            delegate = new DependencyBase();
        }
    }

    public PriorityFutureTask(Runnable runnable, V result) {
        super(runnable, result);
        if (DependencyBase.isDependent(runnable)) {
            delegate = (Dependent<Completable>) runnable;
        } else {
            delegate = new DependencyBase();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Dependent<Completable> & Prioritized & Completable> T getDelegate() {
        return (T) delegate;
    }


    public boolean isFinished() {
        return getDelegate().isFinished();
    }

    public boolean dependenciesDone() {
        return getDelegate().dependenciesDone();
    }

    public int compareTo(Object other) {
        return getDelegate().compareTo(other);
    }

    public void addDependency(Completable parent) {
        getDelegate().addDependency(parent);
    }

    public Priority getPriority() {
        return getDelegate().getPriority();
    }

    public Collection<Completable> getDependencies() {
        return getDelegate().getDependencies();
    }

    public void setFinished(boolean finished) {
        getDelegate().setFinished(finished);
    }

    public void setException(Throwable exception) {
        // FutureTask.run calls setException when the work throws, so the failure lands on the
        // delegate and also makes get() throw.
        getDelegate().setException(exception);
        super.setException(exception);
    }

}
