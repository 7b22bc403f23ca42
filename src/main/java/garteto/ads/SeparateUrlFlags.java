/*
 * Defines one boolean flag for separate URL generation, which defaults to false.
 */
package garteto.ads;

public final class SeparateUrlFlags
{
    public static FlagValue<Boolean> separateUrlGenerationEnabled;
    
    static {
        SeparateUrlFlags.separateUrlGenerationEnabled = FlagValue.ofBoolean("gads:separate_url_generation:enabled", false);
    }
}
