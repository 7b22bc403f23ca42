package garteto.ads;

/**
 * Checked exception that can be made with or without a cause.
 */
public final class ProcessingException extends Exception {
   public ProcessingException() {}

   public ProcessingException(Throwable cause) {
      super(cause);
   }
}
