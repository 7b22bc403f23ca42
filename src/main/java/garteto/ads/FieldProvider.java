/*
 * Provider that returns the configuration field of the AdLoader4 it was built with, reading it at
 * each get.
 */
package garteto.ads;

public final class FieldProvider implements Provider {
    public final AdLoader4 adLoader;

    public FieldProvider(AdLoader4 adLoader2) {
        this.adLoader = adLoader2;
    }

    @Override
    public final Object get() {
        return this.adLoader.configuration;
    }
}
