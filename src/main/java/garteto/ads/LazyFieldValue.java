package garteto.ads;

/**
 * Base of the small hand-written messages: a field value that is copied when the field is.
 */
public abstract class LazyFieldValue implements Cloneable {
    @Override
    public LazyFieldValue clone() throws CloneNotSupportedException {
        return (LazyFieldValue) super.clone();
    }
}
