/*
 * Provider that, on each get call, fetches AppSettings from the wrapped provider and returns it
 * inside a new AuxWrapper.
 */
package garteto.ads;

import garteto.settings.AppSettings;

public final class AuxClientProvider implements Provider
{
    public final Provider<AppSettings> auxProvider;
    
    public AuxClientProvider(final Provider<AppSettings> auxProvider) {
        this.auxProvider = auxProvider;
    }
    
    @Override
    public final Object get() {
        return new AuxWrapper(this.auxProvider.get());
    }
}
