/*
 * Read-only iterator over the keys of the owner's bundle. It takes the key set's iterator once at
 * construction and forwards hasNext and next to it. Removal is refused with
 * UnsupportedOperationException.
 */
package garteto.measurement;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final BundleWrapper owner;
    public Iterator<String> keys;

    public KeyIterator(BundleWrapper owner) {
        this.owner = owner;
        this.keys = this.owner.bundle.keySet().iterator();
    }

    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    public final Object next() {
        return this.keys.next();
    }

    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
