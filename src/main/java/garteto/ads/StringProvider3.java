package garteto.ads;

public final class StringProvider3 implements Provider {
    public final ExtractorModule module;
    public final Provider<InfoHolder> infoProvider;

    public StringProvider3(ExtractorModule extractorModule, Provider<InfoHolder> provider) {
        this.module = extractorModule;
        this.infoProvider = provider;
    }

    /**
     * module plays no part here.
     */
    @Override
    public final Object get() {
        return extractString(this.infoProvider.get());
    }

    /**
     * A null info.value is rejected by checkNotNull with the provider message.
     */
    public static String extractString(InfoHolder infoHolder) {
        String str = infoHolder.info.value;
        AdLog.checkNotNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }
}
