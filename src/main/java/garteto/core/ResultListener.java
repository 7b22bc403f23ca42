/*
 * Callback with no arguments that reports whether an operation succeeded or failed.
 */
package garteto.core;

public interface ResultListener {

    void onSuccess();

    void onError();
}
