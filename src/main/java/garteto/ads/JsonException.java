package garteto.ads;

/**
 * A JSON response that could not be read.
 */
public final class JsonException extends Exception {
    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
