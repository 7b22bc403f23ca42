/*
 * A VideoView subclass whose overrides only call VideoView's own methods, so it measures and loads
 * URIs exactly like the platform view; VideoTrimView finds it by id.
 */
package valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

public class ZVideoView extends VideoView {
   public ZVideoView(Context context) {
      super(context);
   }

   public ZVideoView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ZVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   @Override
   public void setVideoURI(Uri uri) {
      super.setVideoURI(uri);
   }
}
