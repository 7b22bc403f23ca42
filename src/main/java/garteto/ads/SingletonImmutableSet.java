/*
 * Immutable one-element set built on CollectionView. It holds a single element, answers membership
 * with equals, iterates with a SingleValueIterator, reports size 1, and computes its hash on first
 * use, keeping it in cachedHash for later calls.
 */
package garteto.ads;

import java.util.Iterator;

import garteto.utils.AppUtils;

public final class SingletonImmutableSet<E> extends CollectionView<E>
{
    public final transient E element;
    /**
     * Zero means not computed yet, so an element whose hashCode is 0 is rehashed on every call.
     */
    public transient int cachedHash;

    public SingletonImmutableSet(E obj)
    {
        // The one-argument constructor rejects null with NullPointerException.
        if (obj == null)
        {
            throw null;
        } else
        {
            element = obj;
            return;
        }
    }

    /**
     * Takes the element and a precomputed hash without checks; passing 0 defers hashing to the
     * first hashCode call.
     */
    public SingletonImmutableSet(E obj, int hash)
    {
        element = obj;
        cachedHash = hash;
    }

    @Override
    public final boolean contains(Object obj)
    {
        return element.equals(obj);
    }

    @Override
    public final int copyIntoArray(Object array[], int i)
    {
        // Writes the element at index i and returns the next free index: with i = 3, array[3] is
        // set and 4 is returned.
        array[i] = element;
        return i + 1;
    }

    @Override
    public final IndexedList<E> asList()
    {
        return IndexedList.of(element);
    }

    @Override
    public final boolean isHashCodeCached()
    {
        return cachedHash != 0;
    }

    @Override
    public final boolean isPartialView()
    {
        return false;
    }

    @Override
    public final ReadOnlyIterator<E> readOnlyIterator()
    {
        return new SingleValueIterator(element);
    }

    @Override
    public final Iterator iterator()
    {
        return readOnlyIterator();
    }

    @Override
    public final int hashCode()
    {
        // The set's hash equals the element's hash, which matches the java.util.Set rule that a
        // set's hash is the sum of its elements' hashes.
        int i = cachedHash;
        if (i == 0)
        {
            i = element.hashCode();
            cachedHash = i;
        }
        return i;
    }

    @Override
    public final int size()
    {
        return 1;
    }

    @Override
    public final String toString()
    {
        // Produces "[text]", for example "[abc]" for an element that prints as abc; the extra 2 in
        // the capacity matches the two brackets appended.
        String text = element.toString();
        int i = AppUtils.stringLengthPlus(text, 2);
        StringBuilder stringbuilder = new StringBuilder(i);
        stringbuilder.append('[').append(text).append(']');
        return stringbuilder.toString();
    }
}
