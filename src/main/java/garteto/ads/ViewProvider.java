/*
 * Returns the view the AdModule holds at call time, passed through AdLog.checkNotNull with a
 * message for the null case.
 */
package garteto.ads;

import android.view.View;

public final class ViewProvider implements Provider {

    public final AdModule viewHolder;

    public ViewProvider(final AdModule viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object get() {
        // The field is read on every call, so the provider sees the module's current view.
        final View view = this.viewHolder.view;
        AdLog.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

}
