/*
 * Declares no members, so implementing it adds no methods.
 */
package garteto.ads;

public interface PayloadMarker {
}
