/*
 * A Converter that registers its stored handler under its stored name on the target and then
 * returns that same target.
 */
package garteto.ads;

public final class AddListenerAction implements Converter {
   public final ActionHandler listener;
   public final String name;

   public AddListenerAction(String name, ActionHandler listener) {
      this.name = name;
      this.listener = listener;
   }

   @Override
   public final Object convert(Object target) {
      String name = this.name;
      ActionHandler listener = this.listener;
      ((AdEventListener5)target).registerHandler(name, listener);
      return (AdEventListener5)target;
   }
}
