package garteto.protobuf;

/**
 * A message built or parsed without all of its required fields.
 */
public class UninitializedException extends RuntimeException {
    public UninitializedException() {
        super("Message was missing required fields.");
    }
}
