package garteto.ads;

public final class AdException2 extends CodedException {

  /**
   * Constructs an exception with the given message and error code 0.
   */
  public AdException2(String message) {
    super(message, 0);
  }

  public AdException2(String message, int errorCode) {
    super(message, errorCode);
  }
}
