/*
 * Contract for work that waits on parents: add, list and test them.
 */
package garteto.concurrent;

import java.util.Collection;

public interface Dependent<T> {

    public void addDependency(T parent);

    public boolean dependenciesDone();

    public Collection<T> getDependencies();
}
