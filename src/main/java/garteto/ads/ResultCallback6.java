/*
 * Adapts a DbCallback: a success value goes straight to the delegate, while any failure runs the
 * error task and drops the throwable.
 */
package garteto.ads;

public final class ResultCallback6 implements DbCallback {
    public final ValueCallback3 delegate;
    public final Task onError;

    public ResultCallback6(ValueCallback3 delegate, Task onError) {
        this.delegate = delegate;
        this.onError = onError;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.delegate.onValue(obj);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.onError.run();
    }
}
