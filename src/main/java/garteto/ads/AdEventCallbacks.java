/*
 * Declares what an implementer receives: three counts on update, raw motion events and view
 * clicks, plus four lookups that each return a String for some mix of context, view, key and
 * activity.
 */
package garteto.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface AdEventCallbacks {

    void onCountUpdated(int weekCount, int weekInFabric, int monthCount);

    void onMotionEvent(MotionEvent event);

    void onViewClicked(View view);

    String getTextForView(Context context, View v, Activity activity);

    String getTextByKey(Context context, String key, View view);

    String getTextByKeyAndActivity(Context context, String key, View view, Activity activity);

    String getLabel(Context context);

}
