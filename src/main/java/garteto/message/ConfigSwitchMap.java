package garteto.message;

/**
 * Type of the builders' constructor argument, which they ignore.
 */
public final class ConfigSwitchMap {
}
