package garteto.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Provides the application info of the provided context.
 */
public final class SignalsHolder implements Provider<ApplicationInfo> {
    public final Provider<Context> contextProvider;

    public SignalsHolder(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ApplicationInfo get() {
        return this.contextProvider.get().getApplicationInfo();
    }
}
