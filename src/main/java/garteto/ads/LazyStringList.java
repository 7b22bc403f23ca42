/*
 * Stores protobuf repeated string values as String, ByteStringBase or byte[] and decodes to String
 * on read. get replaces a stored byte form with its decoded string when the bytes are valid UTF-8,
 * so later reads skip decoding. Invalid bytes are decoded again on every read. Mutations call
 * ensureMutable first and bump modCount. The shared EMPTY instance is frozen in the static block.
 */
package garteto.ads;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends AbstractProtobufList implements ProtoList, RandomAccess {
    /**
     * Capacity 10 only sizes its backing list, and the static block below makes it reject
     * mutation.
     */
    public static final LazyStringList EMPTY = new LazyStringList(10);
    public final List<Object> list;

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        ensureMutable();
        // Copies another proto list's raw elements, byte forms included, so nothing is decoded
        // during the copy.
        Collection lazyStringList = c instanceof ProtoList ? ((ProtoList) c).getUnderlyingList() : c;
        boolean addAll = this.list.addAll(index, lazyStringList);
        this.modCount++;
        return addAll;
    }

    @Override
    public final void add(ByteStringBase byteString) {
        ensureMutable();
        this.list.add(byteString);
        this.modCount++;
    }

    /**
     * Copies into a list whose capacity is the requested size. For example, with three elements
     * tailFrom(5) gives a three-element copy with capacity 5, while tailFrom(2) throws
     * IllegalArgumentException.
     */
    @Override
    public final RandomAccessList tailFrom(int i) {
        if (i >= size()) {
            ArrayList<Object> arrayList = new ArrayList<>(i);
            arrayList.addAll(this.list);
            return new LazyStringList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final List<?> getUnderlyingList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        // The replaced value is returned decoded, but it is not written back into the list.
        return asUtf8String(this.list.set(i, str));
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        return asUtf8String(remove);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    /**
     * A mutable list comes back wrapped in a SourceList, and an already frozen one comes back as
     * itself.
     */
    @Override
    public final ProtoList makeImmutable() {
        if (this.isMutable) {
            return new SourceList(this);
        }
        return this;
    }

    @Override
    public final Object get(int index) {
        String string;
        Object obj = this.list.get(index);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteStringBase) {
            ByteStringBase byteString = (ByteStringBase) obj;
            if (byteString == null) {
                throw null;
            }
            Charset charset = ProtoUtil.UTF8_CHARSET;
            if (byteString.size() == 0) {
                string = "";
            } else {
                string = byteString.decodeWith(charset);
            }
            // Cache the decoded string only when the bytes were valid UTF-8
            if (byteString.isValidUtf8()) {
                this.list.set(index, string);
            }
            return string;
        }
        // Any element that is neither String nor ByteStringBase is treated as a byte[]; the cast
        // throws ClassCastException otherwise.
        byte[] bytes = (byte[]) obj;
        String utf8String = ProtoUtil.toUtf8String(bytes);
        // Caches only when the UTF-8 check returns 0, meaning the whole array is complete valid
        // UTF-8.
        if (Utf8.processor.partialIsValidUtf8(0, bytes, 0, bytes.length) == 0) {
            this.list.set(index, utf8String);
        }
        return utf8String;
    }

    @Override
    public final Object getRaw(int index) {
        return this.list.get(index);
    }

    public LazyStringList(int capacity) {
        this(new ArrayList<>(capacity));
    }

    static {
        EMPTY.isMutable = false;
    }

    public LazyStringList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    /**
     * Decodes the same way get does but never updates the list, for values already removed or
     * replaced.
     */
    public static String asUtf8String(Object o) {
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteStringBase) {
            ByteStringBase byteString = (ByteStringBase) o;
            if (byteString != null) {
                Charset charset = ProtoUtil.UTF8_CHARSET;
                if (byteString.size() == 0) {
                    return "";
                }
                return byteString.decodeWith(charset);
            }
            throw null;
        }
        byte[] bytes = (byte[]) o;
        return ProtoUtil.toUtf8String(bytes);
    }
}
