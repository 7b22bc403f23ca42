/*
 * A CollectionBuilder started with capacity 4 whose addItem appends and returns itself for
 * chaining.
 */
package garteto.ads;

public final class FixedCapacityBuilder<E> extends CollectionBuilder<E> {
   public FixedCapacityBuilder() {
      super(4);
   }

   @Override
   public final CollectionBuilder addItem(Object item) {
      super.addElement(item);
      return this;
   }
}
