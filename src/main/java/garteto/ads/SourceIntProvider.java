package garteto.ads;

public final class SourceIntProvider implements Provider {
    public final ViewContext source;

    public SourceIntProvider(ViewContext source) {
        this.source = source;
    }

    /**
     * Reads the field on every call, so it returns whatever adWebView holds at that moment.
     */
    @Override
    public Object get() {
        return source.adWebView;
    }

}
