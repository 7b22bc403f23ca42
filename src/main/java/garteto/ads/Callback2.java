/*
 * Single-method callback that signals completion without a result or an error value.
 */
package garteto.ads;

public interface Callback2 {
    void onComplete();
}
