/*
 * Creates a new WebViewFactory on every get and passes it through AdLog.checkNotNull before
 * returning it.
 */
package garteto.ads;

public final class NullCheckedProvider implements Provider4
{
    @Override
    public final Object get() {
        final WebViewFactory webViewFactory = new WebViewFactory();
        AdLog.checkNotNull(webViewFactory, "Cannot return null from a non-@Nullable @Provides method");
        return webViewFactory;
    }
}
