/*
 * Action handler that holds its AdObject owner only weakly and does nothing once the owner has
 * been collected. When the eventName parameter matches the compared constant, it runs every
 * listener in the owner's startListeners through Throwing::throwing.
 */
package garteto.ads;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener implements ActionHandler<Object> {
   public WeakReference<AdObject> owner;

   /**
    * The marker argument is ignored.
    */
   public WeakEventListener(AdObject owner, Placeholder4 marker) {
      this.owner = new WeakReference<>(owner);
   }

   @Override
   public final void handle(Object source, Map<String, String> params) {
      AdObject adOwner = this.owner.get();
      if(adOwner == null) {
         return;
      }

      // A missing eventName key gives null, and calling equals on the constant with null gives
      // false, so nothing runs.
      String eventName = params.get("eventName");
      if("".equals(eventName)) {
         ListenerSet listeners = adOwner.startListeners;
         // A null startListeners throws NullPointerException.
         if(listeners == null) {
            throw null;
         }

         listeners.forEachListener(Throwing::throwing);
      }
   }
}
