/*
 * Holds an optional value and a list of LazyEntry items, and gives them deep copying, equality and
 * hashing; hashing and the last case of equals go through toByteArray. toByteArray sizes its
 * buffer with size() and then runs checkEmpty(). Both throw NoSuchMethodError whenever a value or
 * any entry is present, so only an empty field serializes, to a zero-length array. hashCode, and
 * the byte-comparing branch of equals, therefore throw unless the field is empty.
 */
package garteto.ads;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class LazyField2 implements Cloneable {

    /**
     * Value of this field, or null if none has been set.
     */
    public Object value;

    /**
     * clone and equals handle a null list; size and checkEmpty call iterator() on it directly.
     */
    public List<LazyEntry> entries = new ArrayList<LazyEntry>();

    /**
     * clone resets this to null instead of copying it.
     */
    public ExtensionSchema<?, ?> extension;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The new instance starts with its own empty list, so addAll below gives the clone a
        // separate list that shares the same LazyEntry objects.
        LazyField2 clone = new LazyField2();
        clone.extension = null;
        try {
            if (this.entries == null) {
                clone.entries = null;
            } else {
                clone.entries.addAll(this.entries);
            }
            // Primitive arrays need a single clone, while byte[][] and LazyFieldValue[] get each
            // element cloned as well. A value of any type not listed below leaves clone.value
            // null.
            if (this.value != null) {
                if (this.value instanceof LazyFieldValue) {
                    clone.value = ((LazyFieldValue) this.value).clone();
                }  else if (this.value instanceof byte[]) {
                    clone.value = ((byte[]) this.value).clone();
                } else if (this.value instanceof byte[][]) {
                    byte[][] source = (byte[][]) this.value;
                    byte[][] dest = new byte[source.length][];
                    clone.value = dest;
                    for (int i = 0; i < source.length; i++) {
                        // A null inner array throws NullPointerException here.
                        dest[i] = source[i].clone();
                    }
                } else if (this.value instanceof boolean[]) {
                    clone.value = ((boolean[]) this.value).clone();
                } else if (this.value instanceof int[]) {
                    clone.value = ((int[]) this.value).clone();
                } else if (this.value instanceof long[]) {
                    clone.value = ((long[]) this.value).clone();
                } else if (this.value instanceof float[]) {
                    clone.value = ((float[]) this.value).clone();
                } else if (this.value instanceof double[]) {
                    clone.value = ((double[]) this.value).clone();
                } else if (this.value instanceof LazyFieldValue[]) {
                    LazyFieldValue[] source = (LazyFieldValue[]) this.value;
                    LazyFieldValue[] dest = new LazyFieldValue[source.length];
                    clone.value = dest;
                    for (int i = 0; i < source.length; i++) {
                        dest[i] = (LazyFieldValue) source[i].clone();
                    }
                }
            }
        } catch (CloneNotSupportedException e) {
            // Turns a CloneNotSupportedException from an element clone into an AssertionError, so
            // that failure never leaves clone() as the checked exception.
            throw new AssertionError(e);
        }
        return clone;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LazyField2)) {
            return false;
        }
        LazyField2 other = (LazyField2) o;
        if ((this.value != null) && (other.value != null)) {
            // Wrapping each value in a one-element array lets deepEquals compare arrays by content
            // and nested arrays recursively; two separate byte[]{1, 2} values compare equal.
            return Arrays.deepEquals(new Object[] {this.value}, new Object[] {other.value});
        }
        // When both sides have entry lists, the values (at most one is set here) and the lists
        // decide, and the byte comparison is skipped.
        if ((this.entries != null) && (other.entries != null)) {
            return (this.value == other.value) && this.entries.equals(other.entries);
        }
        try {
            // Reached only when either side's entries list is null; serialization then goes
            // through size(), which rejects a set value and reads the list directly.
            return Arrays.equals(this.toByteArray(), other.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final int hashCode() {
        // Seeds with 17 and folds in the serialized bytes with 31; an empty field gives 31 * 17 +
        // Arrays.hashCode(new byte[0]) = 527 + 1 = 528.
        int result = 17;
        try {
            result = 31 * result + Arrays.hashCode(this.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public final byte[] toByteArray() throws IOException {
        final byte[] result = new byte[this.size()];
        ByteBuffer.wrap(result, 0, result.length).order(ByteOrder.LITTLE_ENDIAN);
        this.checkEmpty();
        return result;
    }

    public final int size() {
        // Neither a value nor any entry can be serialized here.
        if (this.value != null) {
            throw new NoSuchMethodError();
        }
        Iterator<LazyEntry> iterator = entries.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw new NoSuchMethodError();
        }
        // Only an empty field gets here, so toByteArray allocates a zero-length array.
        return 0;
    }

    /**
     * Applies the same rejection as size(). Because toByteArray calls size() first, this runs only
     * on an empty field and then returns without effect.
     */
    public final void checkEmpty() throws IOException {
        if (this.value != null) {
            throw new NoSuchMethodError();
        }
        Iterator<LazyEntry> iterator = entries.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw new NoSuchMethodError();
        }
    }
}
