package garteto.measurement2;

/**
 * The flag of the collection service fix.
 */
public interface CollectionServiceFlagProvider {
    boolean isEnabled();
}
