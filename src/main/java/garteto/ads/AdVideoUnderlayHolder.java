/*
 * Keeps an application-level context, a container view and a host web view, and holds a video
 * underlay reference that starts as null; its getter first calls ParcelWriter.checkMainThread.
 */
package garteto.ads;

import android.content.Context;
import android.view.ViewGroup;

import garteto.common.ParcelWriter;

/** Handles an {@link AdVideoUnderlay}. */
public final class AdVideoUnderlayHolder {
  public final Context appContext;
  public final ViewGroup container;
  public final AdWebView host;

  public AdVideoUnderlay videoUnderlay;

  public AdVideoUnderlayHolder(Context context, ViewGroup container, AdWebView webView) {
    // Falls back to the given context when getApplicationContext returns null.
    appContext = context.getApplicationContext() != null
        ? context.getApplicationContext() : context;
    this.container = container;
    this.host = webView;
    videoUnderlay = null;
  }

  public final AdVideoUnderlay getAdVideoUnderlay() {
    ParcelWriter.checkMainThread("getAdVideoUnderlay must be called from the UI thread.");
    return videoUnderlay;
  }

}
