/*
 * SizeSpec whose getCount, getBounds and isEnabled each throw NoSuchMethodError instead of
 * returning a value.
 */
package garteto.ads;

public final class UnsupportedSchema implements SizeSpec {

    @Override
    public final int getCount() {
        throw new NoSuchMethodError();
    }

    @Override
    public final SerializableMessage getBounds() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isEnabled() {
        throw new NoSuchMethodError();
    }
}
