package garteto.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ProviderSetBuilder<T> {
    public final List<Provider<T>> providers;
    public final List<Provider<? extends Collection<T>>> collections;
    /** The same two lists, under the names other component files add to. */
    public final List<Provider<T>> individualProviders;
    public final List<Provider<? extends Collection<T>>> collectionProviders;

    /**
     * i counts single providers and i2 collection providers. A zero count leaves an immutable
     * empty list, so any add to it throws.
     */
    public ProviderSetBuilder(int i, int i2, BuilderAccess access) {
        // Presized lists; an immutable empty list where no entries are expected.
        this.providers = i == 0 ? Collections.<Provider<T>>emptyList() : new ArrayList(i);
        this.collections = i2 == 0 ? Collections.<Provider<? extends Collection<T>>>emptyList() : new ArrayList(i2);
        this.individualProviders = this.providers;
        this.collectionProviders = this.collections;
    }

    public final SetProvider<T> build() {
        return new SetProvider(this.providers, this.collections, null);
    }
}
