/*
 * Single-method callback with a no-argument complete call.
 */
package garteto.ads;

public interface Completable {
    void complete();
}
