// Stand-in for Play services' MediaView (com.google.android.gms.ads.formats), the view a native
// ad's main image or video is shown in. No ad server sends media here, so it only keeps the
// content it is given.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import garteto.ads.NativeMediaContent;

/**
 * Holds the media content of the native ad it belongs to.
 */
public class MediaView extends FrameLayout {
    public NativeMediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(NativeMediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
