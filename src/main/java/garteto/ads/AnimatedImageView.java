/*
 * Builds a rounded panel, colored from a NativeAdContent, that holds an optional title and an
 * image view placed to its right. Two or more images become frames of an AnimationDrawable, which
 * is kept in a field and started once the view is attached to a window; a single image is shown
 * still.
 */
package garteto.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.common.ParcelWriter;
import garteto.wrapper.AdSessionHandles;
import garteto.core.ServiceLocator;

@ParametersAreNonnullByDefault
public final class AnimatedImageView extends RelativeLayout {
    /**
     * Eight values give the x and y radius of each of the four corners, so every corner is rounded
     * by 5 pixels.
     */
    public static final float[] cornerRadii = new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
    public AnimationDrawable frameAnimation;

    public AnimatedImageView(Context context, NativeAdContent nativeAdContent, RelativeLayout.LayoutParams layoutParams) {
        super(context);
        ParcelWriter.requireNonNull(nativeAdContent);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(cornerRadii, null, null));
        shapeDrawable.getPaint().setColor(nativeAdContent.backgroundColor);
        // The caller's layout params go on this panel, and the variable is then reused for the
        // image view's own params.
        setLayoutParams(layoutParams);
        NetworkHelper platform = ServiceLocator.instance.platform;
        setBackground(shapeDrawable);
        layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        int i = 1;
        if (!TextUtils.isEmpty(nativeAdContent.title)) {
            RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            TextView textView = new TextView(context);
            textView.setLayoutParams(textLayoutParams);
            textView.setId(1195835393);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setText(nativeAdContent.title);
            textView.setTextColor(nativeAdContent.textColor);
            // Text size is taken from the content's cornerRadius field, in scaled pixels.
            textView.setTextSize(nativeAdContent.cornerRadius);
            MainHandler helper = AdsComponents.INSTANCE.helper;
            int horizontalPadding = MainHandler.dpToPx(context.getResources().getDisplayMetrics(), 4);
            MainHandler helper2 = AdsComponents.INSTANCE.helper;
            textView.setPadding(horizontalPadding, 0, MainHandler.dpToPx(context.getResources().getDisplayMetrics(), 4), 0);
            addView(textView);
            // Rule 1 places the image view to the right of the title, which is why the title needs
            // an id.
            layoutParams.addRule(1, textView.getId());
        }
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(layoutParams);
        imageView.setId(1195835394);
        List images = nativeAdContent.images;
        // With i at 1, three images give three frames, one image is set as a still drawable, and a
        // null or empty list leaves the image view blank.
        if (images != null && images.size() > i) {
            this.frameAnimation = new AnimationDrawable();
            for (NativeAdImageStub image : (List<NativeAdImageStub>) images) {
                try {
                    Drawable unwrap = (Drawable) AdSessionHandles.unwrap(image.getDrawable());
                    // Each frame lasts nativeAdContent.padding milliseconds; a drawable that fails
                    // to load is logged and left out, so the remaining frames still animate.
                    this.frameAnimation.addFrame(unwrap, nativeAdContent.padding);
                } catch (Exception e) {
                    AdLog.logError("Error while getting drawable.", e);
                }
            }
            NetworkHelper platform2 = ServiceLocator.instance.platform;
            imageView.setBackground(this.frameAnimation);
        } else if (images != null && images.size() == i) {
            try {
                imageView.setImageDrawable((Drawable) AdSessionHandles.unwrap(((NativeAdImageStub) images.get(0)).getDrawable()));
            } catch (Exception e2) {
                AdLog.logError("Error while getting drawable.", e2);
            }
        }
        addView(imageView);
    }

    @Override
    public final void onAttachedToWindow() {
        // An AnimationDrawable does not run until start is called, so the animation begins here
        // rather than in the constructor.
        if (this.frameAnimation != null) {
            this.frameAnimation.start();
        }
        super.onAttachedToWindow();
    }
}
