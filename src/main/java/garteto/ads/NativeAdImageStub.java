/*
 * Local binder object for a native ad image that keeps a drawable, URI, scale, width and height.
 * It serves them both through direct getters and through handleTransaction, which maps transaction
 * codes onto those getters and writes the results into the reply parcel. asInterface turns a
 * binder into the NativeAdImage interface, reusing a same-process object when one is found.
 */
package garteto.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

public final class NativeAdImageStub extends BinderStub implements NativeAdImage {
  public final Drawable drawable;
  public final Uri uri;
  public final double scale;
  public final int width;
  public final int height;

  @Override
  public final ObjectWrapper getDrawable() throws RemoteException {
    // Wraps the drawable in a new AdSessionHandles on each call, so callers get a wrapper rather
    // than the Drawable itself.
    return new AdSessionHandles<>(drawable);
  }

  @Override
  public final Uri getUri() throws RemoteException {
    return uri;
  }

  @Override
  public final double getScale() {
    return scale;
  }

  @Override
  public final int getWidth() {
    return width;
  }

  @Override
  public final int getHeight() {
    return height;
  }

  public NativeAdImageStub(Drawable drawable, Uri uri, double scale, int width, int height) {
    // The descriptor string is the same one asInterface passes to queryLocalInterface.
    super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    this.drawable = drawable;
    this.uri = uri;
    this.scale = scale;
    this.width = width;
    this.height = height;
  }

  public static NativeAdImage asInterface(IBinder binder) {
    // A null binder gives null; a local interface that is a NativeAdImage is returned directly,
    // and anything else is wrapped in NativeAdImageProxy.
    if (binder == null) {
      return null;
    } else {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
      return (NativeAdImage) (localInterface instanceof NativeAdImage ? (NativeAdImage) localInterface : new NativeAdImageProxy(binder));
    }
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
    try {
      boolean handled = true;
      double scaleValue;
      int dimension;
      // Codes: 1 drawable, 2 URI, 3 scale, 4 width, 5 height. Each case writes the no-exception
      // header before the value, as Parcel readers expect, and unknown codes return false.
      switch (code) {
        case 2:
          Uri imageUri = this.getUri();
          reply.writeNoException();
          ParcelUtils.writeUri(reply, imageUri);
          break;
        case 3:
          scaleValue = this.getScale();
          reply.writeNoException();
          reply.writeDouble(scaleValue);
          break;
        case 4:
          dimension = this.getWidth();
          reply.writeNoException();
          reply.writeInt(dimension);
          break;
        case 5:
          dimension = this.getHeight();
          reply.writeNoException();
          reply.writeInt(dimension);
          break;
        case 1:
          ObjectWrapper wrapper = this.getDrawable();
          reply.writeNoException();
          ParcelUtils.writeWrapper(reply, wrapper);
          break;
        default:
          handled = false;
      }

      return handled;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
