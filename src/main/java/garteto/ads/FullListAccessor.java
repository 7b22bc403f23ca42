package garteto.ads;

import java.util.List;

/** Helper for getting and setting List fields that hold a RandomAccessList. */
public final class FullListAccessor extends ListAccessor {

    public FullListAccessor(AccessMarker unused) {
        super(null);
    }

    /**
     * A list that can't be changed is replaced by a copy with room to grow (10 slots when empty,
     * twice its size otherwise).
     */
    @Override
    @SuppressWarnings("unchecked")
    public final <L> List<L> readList(Object message, long offset) {
        RandomAccessList<L> list = (RandomAccessList<L>) UnsafeFields.getObject(message, offset);
        if (!list.isModifiable()) {
            int size = list.size();
            list = list.tailFrom(size == 0 ? 10 : size * 2);
            UnsafeFields.putObject(message, offset, list);
        }
        return list;
    }

    @Override
    public final void clearField(Object message, long offset) {
        ((RandomAccessList<?>) UnsafeFields.getObject(message, offset)).freeze();
    }

    /** Appends the source's elements to the target's list; an empty target takes the source's list. */
    @Override
    @SuppressWarnings("unchecked")
    public final <E> void writeList(Object target, Object source, long offset) {
        RandomAccessList<E> mine = (RandomAccessList<E>) UnsafeFields.getObject(target, offset);
        RandomAccessList<E> theirs = (RandomAccessList<E>) UnsafeFields.getObject(source, offset);
        int size = mine.size();
        int size2 = theirs.size();
        if (size > 0 && size2 > 0) {
            if (!mine.isModifiable()) {
                mine = mine.tailFrom(size + size2);
            }
            mine.addAll(theirs);
        }
        UnsafeFields.putObject(target, offset, size > 0 ? mine : theirs);
    }
}
