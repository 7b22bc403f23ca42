/*
 * Declares an empty abstract base type with no state or behavior.
 */
package garteto.measurement2;

public abstract class FlagsBase {}
