package garteto.ads;

import garteto.common.AuxClient;

public final class AuxClientProvider implements Provider
{
    public final Provider<AuxClient> auxProvider;
    
    public AuxClientProvider(final Provider<AuxClient> auxProvider) {
        this.auxProvider = auxProvider;
    }
    
    @Override
    public final Object get() {
        return new AuxWrapper(this.auxProvider.get());
    }
}
