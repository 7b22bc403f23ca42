/*
 * Provider that returns the info value string from the SignalsContainer given by its injected
 * provider; the AdLoader4 module is stored but get does not use it.
 */
package garteto.ads;

public final class StringProvider3 implements Provider {
    public final AdLoader4 module;
    public final Provider<SignalsContainer> infoProvider;

    public StringProvider3(AdLoader4 extractorModule, Provider<SignalsContainer> provider) {
        this.module = extractorModule;
        this.infoProvider = provider;
    }

    @Override
    public final Object get() {
        return extractString(this.infoProvider.get());
    }

    /**
     * Reads infoHolder.info.value and hands it to AdLog.checkNotNull before returning it; a null
     * infoHolder or info fails on the field read itself.
     */
    public static String extractString(SignalsContainer infoHolder) {
        String str = infoHolder.info.value;
        AdLog.checkNotNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }
}
