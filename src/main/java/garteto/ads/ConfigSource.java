package garteto.ads;

/**
 * A source of configuration values.
 */
public interface ConfigSource {
}
