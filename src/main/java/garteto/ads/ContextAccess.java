/*
 * Exposes an Activity and a Context; AdWebView redeclares both methods.
 */
package garteto.ads;

import android.app.Activity;
import android.content.Context;

public interface ContextAccess {
    Activity getActivity();

    Context getContext();
}
