package garteto.ads;

import android.view.View;

/**
 * Module of one ad: the view it is shown in. Its listener bindings hold no state.
 */
public final class AdModule {
    public final View view;

    public AdModule(final View view) {
        this.view = view;
    }
}
