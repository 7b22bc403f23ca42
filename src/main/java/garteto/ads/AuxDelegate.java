/*
 * Event listener that stores the callback interface passed in and declares no methods of its own.
 */
package garteto.ads;

import garteto.events.AdEventListener;

public final class AuxDelegate implements AdEventListener {
   public final AdCallbackInterface delegate;

   public AuxDelegate(AdCallbackInterface delegate) {
      super();
      this.delegate = delegate;
   }
}
