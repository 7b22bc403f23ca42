/*
 * An IOException subclass, open to extension, built from a message and optionally a cause.
 */
package garteto.ads;

import java.io.IOException;

public class NetworkException extends IOException {

    public NetworkException(String s, Throwable cause) {
        super(s, cause);
    }
    public NetworkException(String s) {
        super(s);
    }
}
