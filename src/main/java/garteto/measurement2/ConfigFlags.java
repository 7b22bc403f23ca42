package garteto.measurement2;

/**
 * The flag of the audience filter timestamps.
 */
public interface ConfigFlags {
    boolean isEnabled();
}
