package garteto.ads;

import android.content.Context;

public final class ContextBoundFactory2 implements Provider4
{
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<AdExecutorService> schedulerProvider;
    
    public ContextBoundFactory2(final InstanceProvider<AdExecutorService> schedulerProvider, final InstanceProvider<Context> contextProvider) {
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final Object get() {
        return new ContextBoundFactory(this.schedulerProvider.get(), this.contextProvider.get());
    }
}
