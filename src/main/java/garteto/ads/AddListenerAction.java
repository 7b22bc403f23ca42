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
      ((ListenerRegistry)target).addListener(name, listener);
      return (ListenerRegistry)target;
   }
}
