/*
 * A weak-keyed map, so an entry is dropped once its View is garbage-collected.
 */
package garteto.nativeads;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewRegistry
{

	public static WeakHashMap<View, ViewRegistry> viewMap = new WeakHashMap<>();

}
