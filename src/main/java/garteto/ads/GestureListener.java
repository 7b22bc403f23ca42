/*
 * Callback pair that receives a plain click notice and each raw MotionEvent touch.
 */
package garteto.ads;

import android.view.MotionEvent;

public interface GestureListener {
   void onClick();

   void onTouch(MotionEvent event);
}
