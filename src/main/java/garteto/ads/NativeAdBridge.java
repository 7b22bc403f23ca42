/*
 * Answers native content ad mapper calls from one ArchivedAdResponse. Text, store, extras and the
 * two flags are read straight from its fields. Images are copied into new NativeAdImageStub
 * objects, and the video controller comes from the holder's AdRequestConfig. View arguments arrive
 * as ObjectWrapper and are unwrapped with AdSessionHandles.unwrap; of the view methods, only
 * trackView hands its view to the holder.
 */
package garteto.ads;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;
import garteto.admob.AdRequestConfig;
import garteto.nativeads.AdPayloadBase;
import garteto.mediation.ArchivedAdResponse;

/** Exposes a native content ad mapper through the native content ad mapper stub. */
public final class NativeAdBridge extends NativeContentAdMapperStub {
  /**
   * Set once in the constructor; most methods read its fields, so a null holder makes them throw
   * NullPointerException, and several do so through an explicit throw null.
   */
  public final ArchivedAdResponse holder;

  public NativeAdBridge(ArchivedAdResponse holder) {
    this.holder = holder;
  }

  @Override
  public final String getHeadline() {
    return this.holder.headline;
  }

  @Override
  public final String getBody() {
    return this.holder.body;
  }

  @Override
  public final String getPrice() {
    return this.holder.price;
  }

  @Override
  public final void trackViews(
      ObjectWrapper containerView,
      ObjectWrapper clickableViewsWrapped,
      ObjectWrapper overrideClickViewsWrapped) {
    // The wrapped objects are cast to HashMap, so a wrapper around another type fails here with
    // ClassCastException.
    HashMap clickableViews = (HashMap) AdSessionHandles.unwrap(clickableViewsWrapped);
    HashMap overrideClickViews = (HashMap) AdSessionHandles.unwrap(overrideClickViewsWrapped);
    ArchivedAdResponse holder = this.holder;
    View containerView1 = (View) AdSessionHandles.unwrap(containerView);
    if (holder == null) {
      throw null;
    }
  }

  @Override
  public final VideoController getVideoController() {
    AdRequestConfig builder = this.holder.config;
    // A missing config yields a null video controller rather than an exception.
    return builder != null ? builder.toVideoController() : null;
  }


  @Override
  public final NativeAdImage getIcon() {
    // The icon is stored as a PayloadFlag and cast to NativeAdImage2; any other subtype throws
    // ClassCastException.
    AdPayloadBase.PayloadFlag flag = this.holder.icon;
    if (flag == null) {
      return null;
    }
    NativeAdImage2 image = (NativeAdImage2) flag;
    // Copies drawable, uri, scale, width and height into a new stub, so each call returns a fresh
    // object.
    return new NativeAdImageStub(image.drawable, image.uri, image.scale, image.width, image.height);
  }

  @Override
  public final List getImages() {
    // A null list gives null, while an empty list gives an empty ArrayList.
    List<AdPayloadBase.PayloadFlag> imageValue = this.holder.images;
    if (imageValue == null) {
      return null;
    }

    List<NativeAdImage> result = new ArrayList<>();

    // Each entry is converted the same way as the icon, keeping list order; for example two stored
    // images give a list of two stubs.
    Iterator it = imageValue.iterator();
    while (it.hasNext()) {
      NativeAdImage2 image = (NativeAdImage2) ((AdPayloadBase.PayloadFlag) it.next());
      result.add(new NativeAdImageStub(image.drawable, image.uri, image.scale, image.width, image.height));
    }
    return result;
  }

  @Override
  public final void untrackView(ObjectWrapper view) {
    ArchivedAdResponse holder = this.holder;
    View view2 = (View) AdSessionHandles.unwrap(view);
    if (holder == null) {
      throw null;
    }
  }

  @Override
  public final boolean getOverrideClickHandling() {
    // The click-handling override reported here is the holder's enabled field.
    return this.holder.enabled;
  }

  @Override
  public final boolean getOverrideImpressionRecording() {
    // The impression-recording override reported here is the holder's muted field.
    return this.holder.muted;
  }

  @Override
  public final void trackView(ObjectWrapper view) {
    // Unwraps the view and hands it to the holder's trackView.
    this.holder.trackView((View) AdSessionHandles.unwrap(view));
  }

  @Override
  public final void destroy() {
    ArchivedAdResponse holder = this.holder;
    if (holder == null) {
      throw null;
    }
  }

  @Override
  public final Bundle getExtras() {
    // Returns the holder's own Bundle, so changes made by the caller show up in the holder.
    return this.holder.extras;
  }

  @Override
  public final NativeAdAssets getNativeAssets() {
    return null;
  }

  @Override
  public final ObjectWrapper getMediaView() {
    ArchivedAdResponse holder = this.holder;
    if(holder == null) throw null;
    return null;
  }

  @Override
  public final void registerClickView(ObjectWrapper container) {
    ArchivedAdResponse holder = this.holder;
    View container1 = (View) AdSessionHandles.unwrap(container);
    if(holder == null) throw null;
  }


  @Override
  public final ObjectWrapper getAdChoicesContent() {
    ArchivedAdResponse holder = this.holder;
    if (holder == null) {
      throw null;
    }
    return null;
  }

  @Override
  public final ObjectWrapper getAdvertiserView() {
    return null;
  }

  @Override
  public final String getStore() {
    return this.holder.store;
  }
}
