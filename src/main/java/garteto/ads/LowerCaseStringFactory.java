/*
 * Provider returning the delegate's format string lowercased with Locale.ROOT, so the result does
 * not depend on the device locale; "BANNER" becomes "banner".
 */
package garteto.ads;

import java.util.Locale;

public final class LowerCaseStringFactory implements Provider {
    public final AdFormatHolder delegate;

    public LowerCaseStringFactory(AdFormatHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        String lowerCase = delegate.format.toLowerCase(Locale.ROOT);
        AdLog.checkNotNull(lowerCase, "Cannot return null from a non-@Nullable @Provides method");
        return lowerCase;
    }
}
