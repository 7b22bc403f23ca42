/*
 * Sizes and centres a single ad child view. onMeasure uses the first child's measured size. If
 * there is no child or it is GONE, it uses the width and height from the configured
 * AdLoaderOptions instead. onLayout then places that same first child in the middle of the
 * container. Both passes ignore any child after index 0.
 */
package garteto.adview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import garteto.admob.AdListener;
import garteto.admob.AdLoaderOptions;
import garteto.ads.AdLog;

public final class AdViewContainer extends ViewGroup {

    protected AdViewContainer() {
        super( null );
    }

    public final void setAdSize(AdLoaderOptions size) { throw null; }

    public final void setAdUnitId(String adUnitId) { throw null; }

    public final String getAdUnitId() { throw null; }

    public final AdLoaderOptions getAdSize() { throw null; }

    public final void setAdListener(AdListener listener) { throw null;}

    public final AdListener getAdListener() { throw null; }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = 0;
        int heightMode = 0;
        View view = this.getChildAt(0);
        AdLoaderOptions adSize = null;

        // Without a visible child, fall back to the configured ad size.
        if (view == null || view.getVisibility() == GONE) {
            // A NullPointerException from getAdSize is logged and handled like a missing size, so
            // the desired size falls to zero before the minimum below is applied.
            try {
                adSize = this.getAdSize();
            } catch (NullPointerException e) {
                AdLog.error("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = this.getContext();
                widthMode = adSize.getWidth(context);
                heightMode = adSize.getHeight(context);
            } else {
                widthMode = 0;
                heightMode = 0;
            }
        } else  {
            this.measureChild(view, widthMeasureSpec, heightMeasureSpec);
            widthMode = view.getMeasuredWidth();
            heightMode = view.getMeasuredHeight();
        }

        // The suggested minimum comes first, then resolveSize fits the result to the parent's
        // spec: a desired 320 gives 300 under AT_MOST 300 and 400 under EXACTLY 400.
        widthMode = Math.max(widthMode, this.getSuggestedMinimumWidth());
        heightMode = Math.max(heightMode, this.getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(widthMode, widthMeasureSpec),
                resolveSize(heightMode, heightMeasureSpec));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View view = this.getChildAt(0);

        if (view == null || view.getVisibility() == GONE) {
            return;
        }

        // Centre the child inside the container.
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        // Offsets are relative to the container, not to left and top: a 320-wide container and a
        // 300-wide child give 10, so the child spans 10 to 310; a wider child gets a negative
        // offset and overflows both sides.
        int halfWidth = (right - left - width) / 2;
        int halfHeight = (bottom - top - height) / 2;
        view.layout(halfWidth, halfHeight, halfWidth + width, halfHeight + height);
    }
}
