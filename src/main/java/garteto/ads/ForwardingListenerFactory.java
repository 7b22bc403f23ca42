/*
 * Creates a new ForwardingListener on every get(), wrapping whatever Analytics the provider yields
 * at that moment.
 */
package garteto.ads;

public final class ForwardingListenerFactory implements Provider {
    public final Provider<Analytics> provider;

    public ForwardingListenerFactory(Provider<Analytics> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ForwardingListener(this.provider.get());
    }
}
