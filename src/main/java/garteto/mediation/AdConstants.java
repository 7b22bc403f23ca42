/*
 * A final class with no members; it declares no constants.
 */
package garteto.mediation;

public final class AdConstants {
}
