/*
 * Single-method interface whose throwing method takes no arguments and returns nothing.
 */
package garteto.ads;

public interface Throwing {
    void throwing();
}
