/*
 * Handles a message identified by an int and a payload, and may throw Status2.
 */
package garteto.ads;

public interface ResultHandler {
    void handle(int what, Object payload) throws Status2;
}
