package garteto.ads;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import garteto.core.ViewCallback;

/**
 * Tracks whether the view has been clicked, and lets hide and show events act only after a click.
 * Only the first click records the click with the throttle and notifies the listener, because the
 * atomic flag is never cleared. After that first click, onHidden makes sure defaults are set and
 * notifies the broadcaster's listeners, and onShown calls onShow on every registered ShowListener.
 */
public final class ViewClickTracker implements ViewCallback {
   public final ListenerRegistry2 adapter;
   public final DefaultsNotifier sink;
   public final ListenerBroadcaster tracker;
   public final ViewClickListener listener;
   public final PageRequestSource throttle;
   public AtomicBoolean clicked = new AtomicBoolean(false);


   public ViewClickTracker(ListenerRegistry2 adapter, DefaultsNotifier sink, ListenerBroadcaster tracker, ViewClickListener listener, PageRequestSource throttle) {
      this.adapter = adapter;
      this.sink = sink;
      this.tracker = tracker;
      this.listener = listener;
      this.throttle = throttle;
   }

   @Override
   public final synchronized void onClick(View view) {
      // compareAndSet lets one caller win, so repeated clicks are not recorded again.
      if(this.clicked.compareAndSet(false, true)) {
         this.throttle.recordClick();
         this.listener.onViewClicked(view);
      }
   }

   @Override
   public final void onHidden() {
      if(this.clicked.get()) {
         this.sink.ensureDefaults();
         this.tracker.notifyListeners();
      }
   }

   @Override
   public final void onShown() {
      if(this.clicked.get()) {
         ListenerRegistry2 registry = this.adapter;
         if(registry == null) {
            // A null registry at this point stops onShown with a NullPointerException.
            throw null;
         }

         registry.forEachListener((ThrowingListener<ShowListener>)ShowListener::onShow);
      }
   }
}
