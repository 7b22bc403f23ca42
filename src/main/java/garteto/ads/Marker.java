/*
 * An empty interface; implementing it adds no methods or behavior.
 */
package garteto.ads;

public interface Marker
{
}
