/*
 * onConnected receives a Bundle when a client connects. onConnectionSuspended receives an int
 * reason code.
 */
package garteto.api;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int result);
}
