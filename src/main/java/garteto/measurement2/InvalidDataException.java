package garteto.measurement2;

import java.io.IOException;

/**
 * Data that is not a valid message.
 */
public final class InvalidDataException extends IOException {
    public InvalidDataException(String message) {
        super(message);
    }

    public static InvalidDataException parseFailure() {
        return new InvalidDataException("Failed to parse the message.");
    }
}
