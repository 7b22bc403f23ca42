package garteto.ads;

public final class ResultValue<T> extends LiveValueBase<T> {

  public final T value;

  public ResultValue(T value) {
    this.value = value;
  }
}
