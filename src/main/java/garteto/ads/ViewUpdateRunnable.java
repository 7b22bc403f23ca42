package garteto.ads;

import android.view.View;

/**
 * Runnable that calls the owner's attach with the stored view and listener and one less than the
 * stored remaining count; for example, remaining 3 is passed on as 2. The stored count itself is
 * never changed.
 */
public final class ViewUpdateRunnable implements Runnable {
   public final AdWebViewClient owner;
   public final View view;
   public final AdListener action;
   public final int remaining;


   public ViewUpdateRunnable(AdWebViewClient owner, View view, AdListener action, int remaining) {
      this.owner = owner;
      this.view = view;
      this.action = action;
      this.remaining = remaining;
   }

   @Override
   public final void run() {
      this.owner.attach(this.view, this.action, this.remaining - 1);
   }
}
