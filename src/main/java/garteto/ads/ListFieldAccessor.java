/*
 * Reads, freezes and merges list-valued fields of a message object by raw field offset. When the
 * stored list is empty or cannot be modified, it is swapped for a growable list. readList and
 * writeList both go through getMutableList, which writes any replacement back into the field so
 * later reads of that offset see it. clearField instead stores a read-only form of the current
 * list in the same field.
 */
package garteto.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Helper for getting and setting List fields. */
public final class ListFieldAccessor extends ListAccessor {

    /**
     * This is the runtime class of the JDK's unmodifiable list wrapper, used to recognise lists
     * that must be copied before they can be written to.
     */
    public static final Class<?> unmodifiableListClass =
            Collections.unmodifiableList(Collections.emptyList()).getClass();

    public ListFieldAccessor(ListAccessorOwner unused) {
        super(null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <L> List<L> readList(Object message, long offset) {
        // Asks for room for ten more elements when the stored list has to be replaced: capacity 10
        // for an empty list, or size plus 10 for a copied one.
        return getMutableList(message, offset, 10);
    }

    @Override
    public final void clearField(Object message, long offset) {
        // This makes the stored list read-only rather than emptying it. Already-unmodifiable lists
        // are left as they are, a marked random-access list is frozen in place, and any other list
        // is converted or wrapped and then written back.
        List<?> list = (List<?>) UnsafeFields.getObject(message, offset);
        List<?> immutable;
        if (list instanceof ProtoList) {
            immutable = ((ProtoList) list).makeImmutable();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        } else if (list instanceof Marker3
                && list instanceof RandomAccessList) {
            if (((RandomAccessList<?>) list).isModifiable()) {
                ((RandomAccessList<?>) list).freeze();
            }
            return;
        } else {
            immutable = Collections.unmodifiableList(list);
        }
        UnsafeFields.putObject(message, offset, immutable);
    }

    /** Returns a mutable list for the given field, replacing the stored list where needed. */
    @SuppressWarnings({"NewObjectIdentity", "unchecked"})
    public static <L> List<L> getMutableList(Object message, long offset, int additionalCapacity) {
        List<L> list = (List<L>) UnsafeFields.getObject(message, offset);
        // An empty list is replaced by a fresh one of the matching kind rather than copied, since
        // there is nothing to carry over. additionalCapacity becomes its initial capacity.
        if (list.isEmpty()) {
            if (list instanceof ProtoList) {
                list = new LazyStringList(additionalCapacity);
            } else if (list instanceof Marker3
                    && list instanceof RandomAccessList) {
                list = ((RandomAccessList<L>) list).tailFrom(additionalCapacity);
            } else {
                list = new ArrayList<>(additionalCapacity);
            }
            UnsafeFields.putObject(message, offset, list);
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // The copy is sized for the current elements plus the requested headroom; for example,
            // three elements with additionalCapacity 10 give capacity 13.
            List<L> newList = new ArrayList<>(list.size() + additionalCapacity);
            newList.addAll(list);
            list = newList;
            UnsafeFields.putObject(message, offset, list);
        } else if (list instanceof SourceList) {
            LazyStringList lazyList = new LazyStringList(list.size() + additionalCapacity);
            // lazyList.size() is zero on the new list, so the source elements are inserted
            // starting at index 0.
            lazyList.addAll(lazyList.size(), (SourceList) list);
            list = lazyList;
            UnsafeFields.putObject(message, offset, list);
        } else if (list instanceof Marker3
                && list instanceof RandomAccessList
                && !((RandomAccessList<L>) list).isModifiable()) {
            // A frozen marked list is copied through tailFrom with room for the extra elements. A
            // still-modifiable one falls through and is returned as it is.
            list = ((RandomAccessList<L>) list).tailFrom(list.size() + additionalCapacity);
            UnsafeFields.putObject(message, offset, list);
        }
        return list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <E> void writeList(Object target, Object source, long offset) {
        List<E> theirs = (List<E>) UnsafeFields.getObject(source, offset);
        // The target field is made writable, with room for all of the source's elements, before
        // anything is merged.
        List<E> mine = getMutableList(target, offset, theirs.size());

        int size = mine.size();
        int size2 = theirs.size();
        if (size > 0 && size2 > 0) {
            mine.addAll(theirs);
        }
        // When the target was empty, the source list object itself is stored in the target field,
        // so both messages then hold the same list. When the source was empty, the target keeps
        // its own list unchanged.
        List<E> merged = (size > 0) ? mine : theirs;
        UnsafeFields.putObject(target, offset, merged);
    }
}
