/*
 * Checked exception that carries only a message string, which goes unchanged to Exception.
 */
package garteto.ads;

public final class ConfigException extends Exception {
    public ConfigException(String str) {
        super(str);
    }
}
