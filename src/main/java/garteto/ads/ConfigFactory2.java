/*
 * Provider that builds a new StatsCollector on each get call, asking both injected providers each
 * time, the name provider first and then the sender provider.
 */
package garteto.ads;

public final class ConfigFactory2 implements Provider {
    public final Provider<AdRequestSender> configProvider;
    public final Provider<String> nameProvider;

    public ConfigFactory2(Provider<String> provider, Provider<AdRequestSender> provider2) {
        this.nameProvider = provider;
        this.configProvider = provider2;
    }

    @Override
    public final Object get() {
        return new StatsCollector(this.nameProvider.get(), this.configProvider.get());
    }
}
