/*
 * Shares one iterator instance and one iterable instance, typed over Object, for reuse.
 */
package garteto.ads;

import java.util.Iterator;

public final class EmptyCollections {

    public static final Iterator<Object> emptyIterator = new EmptyIterator();
    public static final Iterable<Object> emptyIterable = new EmptyIterable();

}
