/*
 * Casts its input to String, wraps it in a StringBundleWriter and returns it as an already
 * completed future. Any input that is not a String throws ClassCastException.
 */
package garteto.ads;

public final class StringWrapFunction implements AsyncFunction {
    public static final AsyncFunction INSTANCE = new StringWrapFunction();

    @Override
    public final ListenableFuture apply(Object obj) {
        return AdLog.immediateFuture(new StringBundleWriter((String) obj));
    }
}
