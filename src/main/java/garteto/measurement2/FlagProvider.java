/*
 * Contract for a single boolean check of whether some flag is enabled.
 */
package garteto.measurement2;

public interface FlagProvider {
    boolean isEnabled();
}
