/*
 * Generic interface with type parameters F and T and no methods.
 */
package garteto.ads;

public interface TypeConverter<F, T> {
}
