/*
 * An array-backed list whose elements occupy the first count slots of a backing array. The array
 * grows by about half when it is full. Every mutator checks ensureMutable first and bumps
 * modCount, and EMPTY has mutation switched off at class load. tailFrom copies the elements into a
 * new list with a longer array.
 */
package garteto.ads;

import java.util.Arrays;
import java.util.RandomAccess;

import garteto.utils.AppUtils;

public final class MutableArrayList<E> extends AbstractProtobufList<E> implements RandomAccess {

  /**
   * A shared zero-length instance; the static block below marks it as not mutable.
   */
  public static final MutableArrayList<Object> EMPTY = new MutableArrayList<>(new Object[0], 0);

  static {
    EMPTY.isMutable = false;
  }

  public E[] elements;
  public int count;

  public MutableArrayList(E[] elements, int count) {
    this.elements = elements;
    this.count = count;
  }

  @Override
  public final boolean add(E e) {
    ensureMutable();
    if (count == elements.length) {
      // resize.
      int _newLength = count * 3 / 2 + 1;
      elements = Arrays.copyOf(elements, _newLength);
    }
    elements[count++] = e;
    modCount++;
    return true;
  }

  @Override
  public final void add(int index, E element) {
    ensureMutable();
    // index may equal count, which inserts at the end.
    if (index < 0 || index > count) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
    if (count < elements.length) {
      // Shift everything over to make room
      System.arraycopy(elements, index, elements, index + 1, count - index);
    } else {
      // Grow the backing array
      int newSize = AppUtils.scaleAndOffset(count, 3, 2, 1);
      Object[] newArray = new Object[newSize];

      // Copy the elements before the index directly
      System.arraycopy(elements, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(elements, index, newArray, index + 1, count - index);
      elements = (E[]) newArray;
    }

    elements[index] = element;
    count++;
    modCount++;
  }

  @Override
  public final E get(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public final RandomAccessList tailFrom(int count) {
    // Here count is the new array length and must hold all current elements. A larger value leaves
    // null slots past the copied elements.
    if (count < this.count) {
      throw new IllegalArgumentException();
    }
    Object[] newElements = Arrays.copyOf(elements, count);
    return new MutableArrayList<Object>(newElements, this.count);
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= count) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  @Override
  public final E remove(int index) {
    ensureMutable();
    checkIndex(index);
    E value = elements[index];
    // Shifting is skipped when the last element is removed.
    if (index < count - 1) {
      System.arraycopy(elements, index + 1, elements, index, count - index - 1);
    }
    count--;
    modCount++;
    return value;
  }

  @Override
  public final E set(int index, E element) {
    ensureMutable();
    checkIndex(index);
    E value = elements[index];
    elements[index] = element;
    modCount++;
    return value;
  }

  @Override
  public final int size() {
    return count;
  }

  public final String outOfBoundsMessage(int index) {
    return AppUtils.joinStringIntStringInt(35, "Index:", index, ", Size:", count);
  }
}
