package garteto.ads;

import android.content.Context;

/**
 * Provides the package name of the provided context.
 */
public final class PackageNameProvider implements Provider<String> {
    public final Provider<Context> contextProvider;

    public PackageNameProvider(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final String get() {
        return this.contextProvider.get().getPackageName();
    }
}
