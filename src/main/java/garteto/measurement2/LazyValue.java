/*
 * Memoizes a supplier: the first get() calls the delegate once under the instance lock, stores the
 * result and then drops the delegate. Later calls read the stored value without locking.
 */
package garteto.measurement2;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import garteto.utils.AppUtils;

public final class LazyValue<T> implements ValueSupplier<T> {
  public volatile ValueSupplier<T> delegate;
  @NullableDecl public T value;
  public volatile boolean initialized;

  public LazyValue(ValueSupplier<T> delegate) {
    if (delegate == null) {
      throw null;
    }
    this.delegate = delegate;
  }

  @Override
  public final T get() {
    if (!this.initialized) {
      synchronized (this) {
        if (!this.initialized) {
          T suppliedValue = this.delegate.get();
          this.value = suppliedValue;
          // Setting the volatile flag after writing value publishes the value to threads that
          // later see the flag as true.
          this.initialized = true;
          // Releasing the delegate lets it be collected, and it tells toString that the value is
          // already computed.
          this.delegate = null;
          return suppliedValue;
        }
      }
    }
    return this.value;
  }

  @Override
  public final String toString() {
    Object source = this.delegate;
    if (source == null) {
      String valueString = String.valueOf(this.value);
      source =
          AppUtils.joinThreeStrings(
              valueString.length() + 25, "<supplier that returned ", valueString, ">");
    }
    String valueString2 = String.valueOf(source);
    return AppUtils.joinThreeStrings(
        valueString2.length() + 19, "Suppliers.memoize(", valueString2, ")");
  }
}
