/*
 * Declares no methods, so implementing it adds no behavior.
 */
package garteto.ads;

public interface Marker3 {
}
