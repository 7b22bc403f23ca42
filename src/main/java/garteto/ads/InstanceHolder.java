/*
 * Shared volatile instance, set at class load to a PlaceholderHolder built with null.
 */
package garteto.ads;

public final class InstanceHolder {
    public static volatile PlaceholderHolder instance;

    static {
        InstanceHolder.instance = new PlaceholderHolder(null);
    }
}
