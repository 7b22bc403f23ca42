/*
 * Provider that returns a new mutable set holding the holder's format lowercased with Locale.ROOT.
 * For example, "BANNER" becomes {"banner"} whatever the device locale.
 */
package garteto.ads;

import java.util.HashSet;
import java.util.Locale;

public final class LowercaseSetProvider implements Provider {
    public final AdFormatHolder source;

    public LowercaseSetProvider(AdFormatHolder holder) {
        this.source = holder;
    }

    @Override
    public final Object get() {
        AdFormatHolder holder = this.source;
        HashSet<String> set = new HashSet<>();
        // A null format throws NullPointerException here.
        set.add(holder.format.toLowerCase(Locale.ROOT));
        AdLog.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
