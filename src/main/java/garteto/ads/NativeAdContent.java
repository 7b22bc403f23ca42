/*
 * Holds a native ad's title, images and display styling, filling in defaults for missing colours
 * and corner radius. The constructor copies the given images into two lists. getHeadline exposes
 * the title and getImages exposes one of those lists.
 */
package garteto.ads;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdContent extends AttributionInfoStub {
    public static final int defaultBlueColor = Color.rgb(12, 174, 206);
    public static final int defaultGrayColor = Color.rgb(204, 204, 204);
    /**
     * Text colour defaults to the same blue as defaultBlueColor.
     */
    public static final int defaultTextColor = defaultBlueColor;
    public final List<NativeAdImage> assets = new ArrayList<>();
    public final int backgroundColor;
    public final int cornerRadius;
    public final List<NativeAdImageStub> images = new ArrayList<>();
    public final int margin;
    public final int padding;
    public final int textColor;
    public final String title;

    public NativeAdContent(String str, List<NativeAdImageStub> list, Integer num, Integer num2, Integer num3, int i, int i2, boolean z) {
        this.title = str;
        // A null list leaves both image lists empty.
        if (list != null) {
            for (int i3 = 0; i3 < list.size(); i3++) {
                NativeAdImageStub nativeAdImageStub = list.get(i3);
                // Each stub goes into both lists, so images and assets always hold the same
                // elements in the same order.
                this.images.add(nativeAdImageStub);
                this.assets.add(nativeAdImageStub);
            }
        }
        // A null background falls back to gray and null text falls back to blue. A null radius
        // becomes 12; for example, passing num3 as null gives cornerRadius 12.
        this.backgroundColor = num != null ? num.intValue() : defaultGrayColor;
        this.textColor = num2 != null ? num2.intValue() : defaultTextColor;
        this.cornerRadius = num3 != null ? num3.intValue() : 12;
        this.padding = i;
        this.margin = i2;
    }

    @Override
    public final String getHeadline() {
        return this.title;
    }

    @Override
    public final List<NativeAdImage> getImages() {
        return this.assets;
    }
}
