/*
 * Receives a named result's status, any error, body bytes and header map.
 */
package garteto.measurement;

import java.util.List;
import java.util.Map;

public interface NetworkCallback {
    void onResponse(String name, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
