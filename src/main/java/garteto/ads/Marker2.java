/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package garteto.ads;

public interface Marker2 {
}
