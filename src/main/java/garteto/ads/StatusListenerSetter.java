/*
 * Lets a listener that reports video start and video error be attached.
 */
package garteto.ads;

public interface StatusListenerSetter {
    void setStatusListener(StatusListener statusListener);
}
