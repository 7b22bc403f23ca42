package garteto.ads;

import android.content.Context;

public final class ContextBoundProvider implements ValueFactory {
    public final ValueProvider<Context> contextProvider;

    public ContextBoundProvider(ValueProvider<Context> valueProvider) {
        this.contextProvider = valueProvider;
    }

    @Override
    public final Object get() {
        return new ContextHolder(this.contextProvider.get());
    }
}
