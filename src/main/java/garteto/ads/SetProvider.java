/*
 * Provider that, on every get, builds a new unmodifiable set from a list of single-value providers
 * and a list of collection providers, pulling fresh values from each. newBuilder, or its alias
 * builder, supplies the builder.
 */
package garteto.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SetProvider<T> implements Provider {
  public final List<Provider<T>> providers;
  public final List<Provider<Collection<T>>> collectionProviders;

  @Override
  public final Object get() {
    // The capacity count starts at the number of single providers and adds each collection's size.
    // For example, 2 providers plus collections of 3 and 4 give 9, even if duplicates later shrink
    // the set.
    int elementCount = providers.size();
    ArrayList<Collection<T>> values = new ArrayList<>(collectionProviders.size());
    // Each collection provider is called once per get and its result is kept, so the sizes counted
    // are those of the collections iterated below.
    for (int elementIndex = 0; elementIndex < collectionProviders.size(); ++elementIndex) {
      Collection<T> elements = collectionProviders.get(elementIndex).get();
      elementCount += elements.size();
      values.add(elements);
    }
    Set elementSet = new HashSet<>(AdLog.capacityFor(elementCount));
    // Single-provider values go in before collection elements, each passed to AdLog.checkElement
    // first; duplicates collapse into one entry.
    for (int index = 0; index < providers.size(); ++index) {
      Object element = providers.get(index).get();
      AdLog.checkElement(element);
      elementSet.add(element);
    }
    int listIndex = 0;
    for (int size = values.size(); listIndex < size; ++listIndex) {
      for (Object object : values.get(listIndex)) {
        AdLog.checkElement(object);
        elementSet.add(object);
      }
    }
    // A fresh set is built on every call and only a read-only view of it is returned.
    Set<Object> unmodifiableSet = Collections.unmodifiableSet(elementSet);
    return unmodifiableSet;
  }

  public static <T> ProviderSetBuilder<T> newBuilder(int size, int maxSize) {
    return new ProviderSetBuilder<>(size, maxSize, null);
  }

  /**
   * Same as newBuilder.
   */
  public static <T> ProviderSetBuilder<T> builder(int size, int maxSize) {
    return newBuilder(size, maxSize);
  }

  public SetProvider(List<Provider<T>> providers, List<Provider<Collection<T>>> collectionProviders, ConstructorMarker unused) {
    this.providers = providers;
    this.collectionProviders = collectionProviders;
  }

  static {
    InstanceFactory.create(Collections.emptySet());
  }
}
