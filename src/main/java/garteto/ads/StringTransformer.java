/*
 * A single-method interface that maps a string to another string.
 */
package garteto.ads;

public interface StringTransformer {
    String transform(String str);
}
