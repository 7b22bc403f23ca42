/*
 * Looks up adapter class details by Class, with a boolean presence check alongside.
 */
package garteto.ads;

public interface AdapterClassRegistry {
    SizeSpec getAdapterClass(Class<?> type);

    boolean hasAdapter(Class<?> type);
}
