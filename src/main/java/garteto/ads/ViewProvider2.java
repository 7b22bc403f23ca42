/*
 * A Provider whose get() returns the ViewContext's View after passing it to AdLog.checkNotNull
 * with a message against returning null.
 */
package garteto.ads;

import android.view.View;

public final class ViewProvider2 implements Provider {
    public final ViewContext holder;

    public ViewProvider2(ViewContext moduleBase) {
        this.holder = moduleBase;
    }

    @Override
    public final Object get() {
        View view = this.holder.view;
        AdLog.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
