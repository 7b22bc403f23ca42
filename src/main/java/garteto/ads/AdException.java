/*
 * A checked exception that can also be passed around as a RequestError; its constructors take a
 * message, a cause, or neither.
 */
package garteto.ads;

public class AdException extends Exception implements RequestError {
    public AdException(Response result) {
    }

    public AdException() {
    }

    public AdException(String message) {
        super(message);
    }

    public AdException(Throwable cause) {
        super(cause);
    }
}
