/*
 * Provider that returns the source's fieldValue as read at each get call, not as it was at
 * construction.
 */
package garteto.ads;

public final class FieldProvider2 implements Provider {
    public final MediaListener source;

    public FieldProvider2(MediaListener source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.fieldValue;
    }
}
