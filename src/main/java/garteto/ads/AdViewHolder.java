/*
 * An immutable holder for an ad's View, its AdWebView slot, an AdSize3 listener, a row position
 * and a visibility flag, all set by the constructor.
 */
package garteto.ads;

import android.view.View;

public final class AdViewHolder {
    public final View view;
    public final AdWebView adSlot;
    public final AdSize3 adListener;
    public final int position;
    public final boolean visible;

    public AdViewHolder(View view, AdWebView adSection, AdSize3 adFailureListener, int rowPosition, boolean isVisible) {
        this.view = view;
        this.adSlot = adSection;
        this.adListener = adFailureListener;
        this.position = rowPosition;
        this.visible = isVisible;
    }
}
