package garteto.ads;

/**
 * Finds the adapter of an ad type.
 */
public interface AdapterLookup {
    boolean hasAdapter(Class<?> type);

    SizeSpec getAdapterClass(Class<?> type);
}
