/*
 * Lets a thread pool pull work in priority order while holding back work whose dependencies are
 * unfinished. Retrieval goes through takeReady, which parks unready candidates in the waiting
 * list. promoteReady offers waiting elements that have become ready back to the heap, which wakes
 * blocked takers. lock guards the waiting list and every operation that needs the heap and that
 * list together, so size, contains, remove, drainTo and toArray cover both parts.
 */
package garteto.concurrent;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Priority queue that only hands out elements whose dependencies are done;
 * the others are parked in a waiting list until {@link #promoteReady()} moves them back.
 */
public class DependencyQueue<E extends Dependent & Completable & Prioritized> extends PriorityBlockingQueue {

    /**
     * Holds elements taken off the heap while not ready; they are no longer in the heap and can be
     * reached only through this list.
     */
    public final Queue<E> waiting = new LinkedList<E>();
    public final ReentrantLock lock = new ReentrantLock();

    @Override
    public void clear() {
        try {
            lock.lock();
            waiting.clear();
            super.clear();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean contains(Object object) {
        try {
            lock.lock();
            if (super.contains(object)) {
                return true;
            } else {
                return waiting.contains(object);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * kind: 0 take, 1 peek, 2 poll, 3 poll with timeout.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public E takeReady(int kind, Long timeout, TimeUnit unit) throws InterruptedException {
        Dependent candidate;
        // Loops until it finds a ready element or null, trying the next candidate after parking an
        // unready one. A take on a heap holding only unready elements moves them all into waiting,
        // then blocks until promoteReady offers one back.
        while (true) {
            switch (kind) {
                case 0:
                    candidate = (Dependent) super.take();
                    break;
                case 1:
                    candidate = (Dependent) super.peek();
                    break;
                case 2:
                    candidate = (Dependent) super.poll();
                    break;
                case 3:
                    candidate = (Dependent) super.poll(timeout, unit);
                    break;
                default:
                    candidate = null;
            }
            // Null means the heap was empty for peek or poll, or the timed poll ran out; each pass
            // calls the timed poll afresh with the full timeout.
            if (candidate == null) {
                return null;
            }
            if (candidate.dependenciesDone()) {
                return (E) candidate;
            }
            try {
                lock.lock();
                // Rechecked under the lock: afterExecute marks a dependency finished before
                // calling promoteReady. If the dependency finishes after this check, the
                // promoteReady that follows must wait for the lock and then finds the candidate
                // already parked.
                if (candidate.dependenciesDone()) {
                    return (E) candidate;
                }
                // Only peek leaves the candidate in the heap, so only it needs removing before
                // parking. As a result, peek can move unready elements out of the heap.
                if (kind == 1) {
                    super.remove(candidate);
                }
                waiting.offer((E) candidate);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public int drainTo(Collection c) {
        try {
            lock.lock();
            int count = super.drainTo(c);
            // Waiting elements are drained too, ready or not.
            count += waiting.size();
            while (!waiting.isEmpty()) {
                c.add(waiting.poll());
            }
            return count;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Moves each waiting element whose dependencies are now done back into the heap and leaves the
     * rest parked.
     */
    public void promoteReady() {
        try {
            lock.lock();
            Iterator<E> it = waiting.iterator();
            while (it.hasNext()) {
                Dependent d = it.next();
                if (d.dependenciesDone()) {
                    super.offer((E) d);
                    it.remove();
                }
            }
        } finally {
            lock.unlock();
        }

    }

    @Override
    public Object peek() {
        try {
            return takeReady(1, null, null);
        } catch (InterruptedException e) {
            return null;
        }
    }

    @Override
    public Object poll(long timeout, TimeUnit unit)
            throws InterruptedException {
        return takeReady(3, timeout, unit);
    }

    @Override
    public boolean remove(Object anObject) {
        try {
            lock.lock();
            if (super.remove(anObject)) {
                return true;
            } else {
                return waiting.remove(anObject);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean removeAll(Collection c) {
        try {
            lock.lock();
            boolean removed = super.removeAll(c);
            removed |= waiting.removeAll(c);
            return removed;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int size() {
        try {
            lock.lock();
            return super.size() + waiting.size();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Object take() throws InterruptedException {
        return takeReady(0, null, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object[] toArray(Object[] array) {
        try {
            lock.lock();
            // A zero-length array of the caller's component type lets both parts be converted to
            // that type.
            Object[] empty = (Object[]) Array.newInstance(array.getClass().getComponentType(), 0);
            Object[] all = concatArrays(super.toArray(empty), waiting.toArray(empty));
            if (all.length > array.length) {
                return all;
            }
            System.arraycopy(all, 0, array, 0, all.length);
            // As the toArray contract asks, the slot after the last element is nulled when there
            // is room. For example, 2 heap and 1 waiting element in a length-5 array fill slots 0
            // to 2, and slot 3 becomes null.
            if (array.length > all.length) {
                array[all.length] = null;
            }
            return array;
        } finally {
            lock.unlock();
        }
    }

    public <T> T[] concatArrays(T[] a, T[] b) {
        final int alen = a.length;
        final int blen = b.length;

        @SuppressWarnings("unchecked")
        final T[] result = (T[]) Array.newInstance(a.getClass().getComponentType(), alen + blen);
        System.arraycopy(a, 0, result, 0, alen);
        System.arraycopy(b, 0, result, alen, blen);

        return result;
    }

    @Override
    public Object poll() {
        try {
            return takeReady(2, null, null);
        } catch (InterruptedException e) {
            return null;
        }
    }

    @Override
    public Object[] toArray() {
        try {
            lock.lock();
            return concatArrays(super.toArray(), waiting.toArray());
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int drainTo(Collection c, int maxElements) {
        try {
            lock.lock();
            int count = super.drainTo(c, maxElements);
            // Heap elements go first; waiting elements only fill what is left of maxElements.
            while (!waiting.isEmpty() && (count < maxElements)) {
                c.add(waiting.poll());
                count++;
            }
            return count;
        } finally {
            lock.unlock();
        }
    }
}
