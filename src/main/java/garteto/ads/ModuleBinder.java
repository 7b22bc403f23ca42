package garteto.ads;

import android.content.Context;

/**
 * The SDK-wide component's module: the values it was built with, handed out by its providers.
 */
public final class ModuleBinder {
    public final Context context;
    public final VersionInfo module;

    public ModuleBinder(Context context, VersionInfo module) {
        this.context = context;
        this.module = module;
    }
}
