/*
 * A checked exception whose only constructor takes an int status code.
 */
package garteto.common;

public final class ConnectionException extends Exception {

    public ConnectionException(int statusCode) {
    }
}
