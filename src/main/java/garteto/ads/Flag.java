/*
 * Single-method interface reporting whether some feature is enabled.
 */
package garteto.ads;

public interface Flag {
    boolean isEnabled();
}
