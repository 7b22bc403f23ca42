/*
 * Builds EventStore instances within a provider-based wiring setup. Each get call asks the four
 * injected providers for their current values and passes them to a new EventStore constructor.
 * Nothing is cached here, so whether instances are shared depends on what those providers return.
 */
package garteto.eventstore;

import garteto.dependency.StoreDependency;
import garteto.ads.Provider;

public final class EventStoreConfigProvider implements Provider {
    public final Provider<StoreDependency> primaryConfigProvider;
    public final Provider<EventStoreConfig> eventStoreConfigProvider;
    public final Provider<StoreDependency> secondaryConfigProvider;
    public final Provider<ConfigSource> sourceProvider;

    public EventStoreConfigProvider(Provider<StoreDependency> primaryConfigProvider, Provider<StoreDependency> secondaryConfigProvider, Provider<EventStoreConfig> eventStoreConfigProvider, Provider<ConfigSource> sourceProvider) {
        this.primaryConfigProvider = primaryConfigProvider;
        this.secondaryConfigProvider = secondaryConfigProvider;
        this.eventStoreConfigProvider = eventStoreConfigProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor-parameter order (primary, secondary, config, source),
        // not the field declaration order.
        return new EventStore(this.primaryConfigProvider.get(), this.secondaryConfigProvider.get(), this.eventStoreConfigProvider.get(), this.sourceProvider.get());
    }
}
