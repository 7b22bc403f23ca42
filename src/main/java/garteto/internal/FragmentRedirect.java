/*
 * Dialog click handler that starts a resolution intent from a support Fragment, so the result
 * returns to that fragment with requestCode.
 */
package garteto.internal;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import garteto.utils.AppUtils;

public final class FragmentRedirect extends DialogRedirect
{
    public final Intent intent;
    public final Fragment fragment;
    public final int requestCode;
    
    public FragmentRedirect(final Intent intent, final Fragment fragment, final int requestCode) {
        super();
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }
    
    @Override
    public final void startResolution() {
        if (this.intent != null) {
            final Fragment fragment = this.fragment;
            final int requestCode = this.requestCode;
            // A fragment with no host cannot start an activity, so this raises a state error that
            // names the fragment. DialogRedirect catches only ActivityNotFoundException, so this
            // exception propagates out of onClick.
            if (fragment.getHost() == null) {
                throw new IllegalStateException(AppUtils.concatStringFragmentString("Fragment ", fragment, " not attached to Activity"));
            }
            fragment.startActivityForResult(this.intent, requestCode);
        }
    }
}
