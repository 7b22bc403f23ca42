/*
 * Provides an AdResponseFactory wrapped around the Module from the injected provider, returned as
 * an AdapterFactory and created anew on every get call.
 */
package garteto.ads;

public final class ProviderFactory6
    implements Provider
{

    @Override
    public final Object get()
    {
        Module module = provider.get();
        AdResponseFactory wrapper = new AdResponseFactory(module);
        AdLog.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
        return (AdapterFactory)wrapper;
    }

    public ProviderFactory6(ModuleBinder moduleHolder, Provider<Module> provider)
    {
        this.provider = provider;
    }

    public final Provider<Module> provider;
}
