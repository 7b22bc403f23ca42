package garteto.ads;

/**
 * Gives the component holder AdContext is made with. Stand-in: nothing in this tree shows which
 * component a factory over an executor builds, and AdContext and SignalProvider, its only readers,
 * just keep it, so get() gives a holder with nothing in it. The executor is not kept.
 */
public final class SettingsFactory implements Provider {
    public SettingsFactory(Provider executorProvider) {
    }

    @Override
    public final Object get() {
        return new ComponentHolder() {
        };
    }
}
