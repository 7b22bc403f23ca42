package garteto.ads;

/**
 * Key carrying a single int code fixed at construction.
 */
public final class IntKey implements RequestOptions {

  public final int code;

  public IntKey(int transformCode) {
    this.code = transformCode;
  }

}
