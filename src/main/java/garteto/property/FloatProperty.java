/*
 * A Property for Float values whose boxed set unboxes the value and passes it to the subclass's
 * setFloatValue; a null value throws NullPointerException.
 */
package garteto.property;

public abstract class FloatProperty<T> extends Property<T, Float> {

    public abstract void setFloatValue(T object, float value);

    public FloatProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public void set(T object, Float value) {
        setFloatValue(object, value.floatValue());
    }
}
