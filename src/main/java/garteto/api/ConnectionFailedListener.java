/*
 * Receives a ConnectionFailure object describing why a client connection attempt did not succeed.
 */
package garteto.api;

import garteto.common.ConnectionFailure;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionFailure connectionFailure);
}
