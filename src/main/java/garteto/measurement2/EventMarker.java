/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package garteto.measurement2;

public interface EventMarker {}
