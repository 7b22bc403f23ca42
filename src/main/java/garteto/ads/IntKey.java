/*
 * Key wrapping a single int code fixed at construction.
 */
package garteto.ads;

public final class IntKey extends AbstractKey {

  public final int code;

  public IntKey(int transformCode) {
    this.code = transformCode;
  }

}
