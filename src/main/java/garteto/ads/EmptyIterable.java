/*
 * Iterable whose iterator always comes from the shared EmptyCollections.emptyIterator field.
 */
package garteto.ads;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyCollections.emptyIterator;
    }
}
