/*
 * Declares no methods, so implementing it adds a type and no behavior.
 */
package garteto.ads;

public interface MarkerInterface3
{
}
