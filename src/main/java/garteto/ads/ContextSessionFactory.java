package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Holds nothing but the six providers feeding RewardEnvironment.
 */
public final class ContextSessionFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<VersionInfo> handlerProvider;
    public final Provider<AdLoadCallback> settingsProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<KeysetFactory> clockProvider;
    public final Provider<AdCreator> policyProvider;

    public ContextSessionFactory(Provider<Context> contextProvider, Provider<VersionInfo> handlerProvider, Provider<AdLoadCallback> settingsProvider, Provider<Executor> executorProvider, Provider<KeysetFactory> clockProvider, Provider<AdCreator> policyProvider) {
        this.contextProvider = contextProvider;
        this.handlerProvider = handlerProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.policyProvider = policyProvider;
    }

    @Override
    public final Object get() {
        // All six providers are resolved on every call and a new RewardEnvironment is returned;
        // argument order must follow its constructor.
        return new RewardEnvironment(contextProvider.get(), handlerProvider.get(), settingsProvider.get(), executorProvider.get(), clockProvider.get(), policyProvider.get());
    }
}
