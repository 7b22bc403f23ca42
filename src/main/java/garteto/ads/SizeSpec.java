/*
 * Interface exposing bounds as a SerializableMessage, a count and an enabled flag.
 */
package garteto.ads;

public interface SizeSpec {
    SerializableMessage getBounds();

    int getCount();

    boolean isEnabled();
}
