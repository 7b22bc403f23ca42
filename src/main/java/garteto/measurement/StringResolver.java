/*
 * A single-method interface that turns a key and a default value into a string.
 */
package garteto.measurement;

public interface StringResolver {
    public String resolve(String key, String defaultValue);
}
