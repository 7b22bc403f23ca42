/*
 * Supplies the module's Context as a provider: get delegates to the static provideContext, which
 * passes the context to AdLog.checkNotNull with a message about null @Provides returns.
 */
package garteto.ads;

import android.content.Context;

public final class ContextProvider2 implements Provider {
    public final ModuleBinder module;

    public ContextProvider2(ModuleBinder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideContext(this.module);
    }

    public static Context provideContext(ModuleBinder moduleBinder) {
        Context context = moduleBinder.context;
        AdLog.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
