/*
 * An IOException subtype with no extra state, message or cause.
 */
package garteto.ads;

import java.io.IOException;

public final class ConnectionException extends IOException {
}
