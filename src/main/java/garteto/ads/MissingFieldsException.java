/*
 * An unchecked exception with a fixed message about missing required fields; it takes no
 * arguments.
 */
package garteto.ads;

public final class MissingFieldsException extends RuntimeException {
  public MissingFieldsException() {
    super("Message was missing required fields.  (Lite runtime could not " +
          "determine which fields were missing).");
  }
}
