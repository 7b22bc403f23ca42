package com.google.android.gms.common.api.internal;

/**
 * A stand-in for Play services' LifecycleCallback: an object a lifecycle fragment holds and tells
 * of its activity's lifecycle; only the stop the task listeners react to.
 */
public class LifecycleCallback {

    /**
     * Called when the activity holding the fragment stops.
     */
    public void onStop() {
    }
}
