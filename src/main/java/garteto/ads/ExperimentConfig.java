/*
 * Declares one string flag, keyed for an experiment id and read through FlagValue.
 */
package garteto.ads;

public final class ExperimentConfig {
    public static FlagValue<String> experimentId = FlagValue.ofString("gads:pan:experiment_id", "");
}
