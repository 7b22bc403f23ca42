/*
 * An interface with no methods, usable only as a type marker.
 */
package garteto.mediation;

public interface AdHelper {
}
