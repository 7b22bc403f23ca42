/*
 * An empty interface, so the annotation's non-null parameter default covers no methods.
 */
package garteto.adloader;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NullabilityDefault {
}
