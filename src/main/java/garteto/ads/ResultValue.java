/*
 * Future wrapper subclass carrying one value fixed at construction.
 */
package garteto.ads;

public final class ResultValue<T> extends SettableFutureWrapper<T> {

  public final T value;

  public ResultValue(T value) {
    this.value = value;
  }
}
