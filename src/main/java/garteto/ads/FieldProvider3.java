/*
 * Returns the holder's request timeoutMillis, read afresh on each get() call.
 */
package garteto.ads;

public final class FieldProvider3 implements Provider {
    public final ResponseHolder holder;

    public FieldProvider3(ResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return this.holder.request.timeoutMillis;
    }
}
