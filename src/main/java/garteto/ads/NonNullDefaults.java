package garteto.ads;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * <code>NonNullDefaults</code> is an empty class carrying the non-null parameter default annotation.
 */
@ParametersAreNonnullByDefault
public final class NonNullDefaults {
}
