/*
 * Settable future wrapper whose setValue passes the value straight to set.
 */
package garteto.ads;

public final class LiveValue<T> extends SettableFutureWrapper<T> {
    public LiveValue(LiveValueOwner owner) {}

    public final void setValue(T value) {
        super.set(value);
    }
}
