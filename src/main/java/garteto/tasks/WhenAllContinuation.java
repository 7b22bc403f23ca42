/*
 * Ignores the task passed in. It copies the stored collection into a new ArrayList and returns
 * whatever AdLog.collectResults gives for that copy.
 */
package garteto.tasks;

import java.util.ArrayList;
import java.util.Collection;

import garteto.ads.AdLog;

final public class WhenAllContinuation implements Continuation {

    public final Collection tasks;

    @Override
    public final Object continueWith(TaskResult task) throws Exception {
        ArrayList list = new ArrayList();
        // Copied at each call, so the list handed over reflects the collection's contents at that
        // moment.
        list.addAll(this.tasks);
        return AdLog.collectResults(list);
    }

    public WhenAllContinuation(Collection tasks) {
        this.tasks = tasks;
    }
}
