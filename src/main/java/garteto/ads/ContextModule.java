package garteto.ads;

import android.content.Context;
import android.os.Bundle;

/**
 * Module of a context: its own context, used while it has no settings.
 */
public final class ContextModule {
    public final Context context;
    public final Bundle settings;

    public ContextModule(Context context, Bundle settings) {
        this.context = context;
        this.settings = settings;
    }
}
