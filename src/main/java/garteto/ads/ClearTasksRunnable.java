/*
 * Releases extractors: first the one currently chosen by the selector, then every extractor held
 * in the registry's extractors collection.
 */
package garteto.ads;

public final class ClearTasksRunnable implements Runnable {
   public final ExtractorRegistry listeners;
   public final ExtractorSelector holder;


   public ClearTasksRunnable(ExtractorRegistry listeners, ExtractorSelector holder) {
      this.listeners = listeners;
      this.holder = holder;
   }

   @Override
   public final void run() {
      ExtractorSelector selector = this.holder;
      SampleExtractor selected = selector.selected;
      if(selected != null) {
         selected.release();
         // Clearing the reference after release keeps the selector from handing out an extractor
         // that has already been released.
         selector.selected = null;
      }

      int count = this.listeners.extractors.size();

      for(int index = 0; index < count; ++index) {
         this.listeners.extractors.valueAt(index).release();
      }

   }
}
