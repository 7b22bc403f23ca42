/*
 * Empty interface; it declares no methods, so implementing it adds only the type itself.
 */
package garteto.measurement;

public interface Marker
{
}
