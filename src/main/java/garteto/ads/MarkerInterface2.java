/*
 * Empty interface declaring no methods, so implementing it adds no behaviour.
 */
package garteto.ads;

public interface MarkerInterface2 {
}
