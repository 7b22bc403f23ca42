/*
 * A stand-in for Play services' AdOverlayInfoParcel: what an ad overlay activity shows (the ad's
 * web view, orientation, url, title and message), whom it tells about its lifecycle, and what a
 * launcher overlay starts.
 */
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

import garteto.ads.AdWebView;
import garteto.ads.Completable2;
import garteto.ads.VersionInfo;
import garteto.core.SignalOptions;
import garteto.overlay.OverlayListener;

public final class AdOverlayInfoParcel {
    /** Told when the overlay opens, pauses, resumes and closes. */
    public final OverlayListener int_;
    public final AdWebView webView;
    public final int orientation;
    public final VersionInfo versionInfo;
    public final String url;
    public final SignalOptions options;
    public final String title;
    public final String message;
    /** Told when the overlay opens for a click on the ad; none is set by this app's callers. */
    public Completable2 for_;
    /** The intent a launcher overlay starts; none is set by this app's callers. */
    public Intent if__2;
    /** Told once the launcher overlay has left the app for the intent's activity. */
    public Completable2 else_;

    public AdOverlayInfoParcel(OverlayListener listener, AdWebView webView, int orientation, VersionInfo versionInfo,
            String url, SignalOptions options, String title, String message) {
        this.int_ = listener;
        this.webView = webView;
        this.orientation = orientation;
        this.versionInfo = versionInfo;
        this.url = url;
        this.options = options;
        this.title = title;
        this.message = message;
    }
}
