package garteto.measurement2;

/**
 * A store of flag values by name.
 */
public interface FlagValueSource {
    Object getValue(String name);
}
