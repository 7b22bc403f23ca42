/*
 * Single-method source from which a ResultValue is obtained.
 */
package garteto.ads;

public interface ResultSource {
    ResultValue getResult();
}
