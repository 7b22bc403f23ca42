package garteto.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects single elements and whole sets, then builds one unmodifiable set of them all; equal
 * elements collapse.
 */
public final class SetBuilder<T> {
    public final List<T> contributions;

    public SetBuilder(final int expectedSize) {
        this.contributions = new ArrayList<>(expectedSize);
    }

    /**
     * The expected size only presizes the builder.
     */
    public static <T> SetBuilder<T> withExpectedSize(final int expectedSize) {
        return new SetBuilder<>(expectedSize);
    }

    public final SetBuilder<T> add(final T element) {
        this.contributions.add(element);
        return this;
    }

    public final SetBuilder<T> addAll(final Collection<? extends T> elements) {
        this.contributions.addAll(elements);
        return this;
    }

    public final Set<T> build() {
        return Collections.unmodifiableSet(new HashSet<>(this.contributions));
    }
}
