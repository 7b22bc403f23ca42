package garteto.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Retained fragment without a view, added under the tag "SupportLifecycleFragmentImpl"; it holds
 * lifecycle callbacks by tag and tells them when its activity stops.
 */
public class CallbackHostFragment extends Fragment {

    /**
     * Each activity's host fragment, so a second lookup needs no fragment manager.
     */
    public static final WeakHashMap<Activity, WeakReference<CallbackHostFragment>> fragmentsByActivity = new WeakHashMap<>();

    public final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new HashMap<String, LifecycleCallback>());

    /**
     * Set in onDestroy; a destroyed fragment is replaced, not reused.
     */
    public boolean destroyed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
    }
}
