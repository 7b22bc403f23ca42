/*
 * Turns gestures on an ad container into calls on the native ad view holder. Touches pass straight
 * through with no view. A click is forwarded with the container only when the holder has a view
 * registered under one of the click view names.
 */
package garteto.ads;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ClickTouchHandler implements GestureListener {
  public final ViewTracker controller;
  
  public final NativeAdViewHolder listener;
  
  public final ViewGroup container;
  
  public ClickTouchHandler(ViewTracker controller, NativeAdViewHolder listener, ViewGroup container) {
    this.controller = controller;
    this.listener = listener;
    this.container = container;
  }
  
  @Override
  public final void onClick() {
    NativeAdViewHolder nativeAdViewHolder = this.listener;
    String[] arrayOfString = NativeAdViewNames.CLICK_VIEW_NAMES;
    Map<String, WeakReference<View>> map = nativeAdViewHolder.getNamedViews();
    // A null name map counts as no match, so the click is dropped.
    boolean found = false;
    if (map != null) {
      for (String name : arrayOfString) {
        if (map.get(name) != null) {
          found = true;
          break;
        } 
      } 
    } 
    // Forward the click only when one of the clickable views is registered.
    if (found)
      this.listener.onClick(this.container); 
  }
  
  @Override
  public final void onTouch(MotionEvent event) {
    this.listener.onTouch(null, event);
  }
}
