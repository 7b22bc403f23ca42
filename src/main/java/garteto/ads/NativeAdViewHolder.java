/*
 * Contract for an object that holds a native ad's views. It listens for clicks and touches, looks
 * views up by name, and exposes three name-to-view maps. Views in those maps are held through weak
 * references and may be collected, and the object is told when a view is registered.
 */
package garteto.ads;

import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Map;

import garteto.wrapper.ObjectWrapper;

public interface NativeAdViewHolder extends View.OnClickListener, View.OnTouchListener {

    View findView(String name);

    ObjectWrapper getAdSession();

    String getAssetName();

    FrameLayout getContainer();

    Map<String, WeakReference<View>> getNamedViews();

    Map<String, WeakReference<View>> getOtherViews();

    View getMainView();

    ViewState getViewState();

    Map<String, WeakReference<View>> getViews();

    void onViewRegistered(String name, View view, boolean registered);
}
