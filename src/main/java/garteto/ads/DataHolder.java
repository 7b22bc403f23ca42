/*
 * Holds no state; its constructor accepts a ConfigSource and keeps nothing from it.
 */
package garteto.ads;

public final class DataHolder {
    public DataHolder(ConfigSource source) {
    }
}
