/*
 * Takes a snapshot of a native ad image's drawable, uri, scale, width and height, storing them in
 * final fields. The constructor asks the source image once for each value. Each call is guarded on
 * its own, so a RemoteException is logged and only that value falls back to a default.
 */
package garteto.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import garteto.nativeads.AdPayloadBase;
import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

public final class NativeAdImage2 extends AdPayloadBase.PayloadFlag {
    public final Drawable drawable;
    public final int height;
    public final double scale;
    public final NativeAdImage source;
    public final Uri uri;
    public final int width;

    public NativeAdImage2(NativeAdImage nativeAdImage) {
        Drawable drawable;
        this.source = nativeAdImage;
        Uri uri = null;
        try {
            ObjectWrapper drawableWrapper = nativeAdImage.getDrawable();
            // A null wrapper yields a null drawable without calling unwrap.
            drawable = drawableWrapper != null ? (Drawable) AdSessionHandles.unwrap(drawableWrapper) : null;
        } catch (RemoteException e) {
            AdLog.error("", e);
            drawable = null;
        }
        this.drawable = drawable;
        try {
            uri = this.source.getUri();
        } catch (RemoteException e2) {
            AdLog.error("", e2);
        }
        this.uri = uri;
        // When its call fails, scale stays 1.0 and width and height become -1. Uri and drawable
        // fall back to null.
        double scale = 1.0d;
        try {
            scale = this.source.getScale();
        } catch (RemoteException e3) {
            AdLog.error("", e3);
        }
        this.scale = scale;
        int height = -1;
        int width;
        try {
            width = this.source.getWidth();
        } catch (RemoteException e4) {
            AdLog.error("", e4);
            width = -1;
        }
        this.width = width;
        try {
            height = this.source.getHeight();
        } catch (RemoteException e5) {
            AdLog.error("", e5);
        }
        this.height = height;
    }
}
