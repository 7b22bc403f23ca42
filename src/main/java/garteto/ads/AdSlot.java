/*
 * Holds an AdRequest together with an AdLoadQueue of the same ad object type. Both fields are
 * final and set once.
 */
package garteto.ads;

public final class AdSlot<AdT extends AdObject> {
   public final AdLoadQueue<AdT> listener;
   public final AdRequest request;

   public AdSlot(AdRequest request, AdLoadQueue<AdT> listener) {
      this.request = request;
      this.listener = listener;
   }
}
