package garteto.ads;

import android.content.Context;

public final class ContextBoundProvider2 implements InstanceFactory {

    public final InstanceSource<ConcurrentParamMap> paramMapProvider;
    public final InstanceSource<AdRequestSender> requestSenderProvider;
    public final InstanceSource<AdConfig> adConfigProvider;
    public final InstanceSource<Context> contextProvider;

    public ContextBoundProvider2(InstanceSource<ConcurrentParamMap> paramMapProvider, InstanceSource<AdRequestSender> requestSenderProvider, InstanceSource<AdConfig> adConfigProvider, InstanceSource<Context> contextProvider) {
        this.paramMapProvider = paramMapProvider;
        this.requestSenderProvider = requestSenderProvider;
        this.adConfigProvider = adConfigProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new LoaderProvider(this.paramMapProvider.get(), this.requestSenderProvider.get(), this.adConfigProvider.get(), this.contextProvider.get());
    }
}
