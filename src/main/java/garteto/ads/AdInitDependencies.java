/*
 * Groups a context, version info, a load callback and an executor into one object so they can be
 * handed over together.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdInitDependencies {

    public final Context         context;
    public final VersionInfo     dependency;
    public final AdLoadCallback  config;
    public final Executor        executor;

    public AdInitDependencies(Context context,
                              VersionInfo dependency,
                              AdLoadCallback config,
                              Executor executor) {
        // Each field is final and set only here.
        this.context = context;
        this.dependency = dependency;
        this.config = config;
        this.executor = executor;
    }
}
