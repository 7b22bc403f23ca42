/*
 * Has no state; its constructor takes an EmptyHolder3 and its body is empty.
 */
package garteto.ads;

public final class PlaceholderHolder {
    public PlaceholderHolder(EmptyHolder3 emptyHolder3) {
    }
}
