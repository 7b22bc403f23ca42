/*
 * Provider that returns the service held by a ContextModule, passing it through AdLog.checkNotNull
 * before returning it.
 */
package garteto.ads;

public final class AdServiceProvider implements ProviderFactory {
    public final ContextModule module;

    public AdServiceProvider(ContextModule contextModule) {
        this.module = contextModule;
    }

    @Override
    public final Object get() {
        AdService service = this.module.service;
        AdLog.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
