/*
 * Read-only list view over another ProtoList that returns its elements cast to String. Reads, size
 * and raw access go to the wrapped list. Adding a ByteStringBase throws, and makeImmutable returns
 * this same view. Iteration uses SourceIterator and SourceListIterator built on this view.
 */
package garteto.ads;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SourceList extends AbstractList implements ProtoList, RandomAccess
{
    public final ProtoList list;
    
    @Override
    public final List<?> getUnderlyingList() {
        // This returns the wrapped list's own backing list, not this read-only view.
        return this.list.getUnderlyingList();
    }
    
    @Override
    public final void add(final ByteStringBase byteStringBase) {
        // The inherited add, set and remove from AbstractList throw UnsupportedOperationException
        // too.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Object get(final int n) {
        // The cast throws ClassCastException if the wrapped element at that index is not a String.
        return (String)this.list.get(n);
    }
    
    @Override
    public final Object getRaw(final int n) {
        return this.list.getRaw(n);
    }
    
    @Override
    public final Iterator<String> iterator() {
        return new SourceIterator(this);
    }
    
    @Override
    public final ListIterator<String> listIterator(final int n) {
        return new SourceListIterator(this, n);
    }
    
    @Override
    public final int size() {
        return this.list.size();
    }
    
    @Override
    public final ProtoList makeImmutable() {
        return this;
    }
    
    public SourceList(final ProtoList list) {
        this.list = list;
    }
}
