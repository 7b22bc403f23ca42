/*
 * Provider that returns the response held by its AdRequestWrapper and fails through the null check
 * if that response is null.
 */
package garteto.ads;

public final class ProviderFactory implements Provider {
    public final AdRequestWrapper adRequestWrapper;

    public ProviderFactory(AdRequestWrapper adRequestWrapper2) {
        this.adRequestWrapper = adRequestWrapper2;
    }

    /**
     * Static form used by get, which reads the wrapper's response at call time.
     */
    public static AdRequestParams3 provideResponse(AdRequestWrapper wrapper) {
        AdRequestParams3 response = wrapper.response;
        AdLog.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
        return response;
    }

    @Override
    public final Object get() {
        return provideResponse(this.adRequestWrapper);
    }
}
