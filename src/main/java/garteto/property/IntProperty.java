/*
 * A Property for Integer values whose boxed writes unbox and pass the value to the subclass's
 * setIntValue.
 */
package garteto.property;

public abstract class IntProperty<T> extends Property<T, Integer> {

    public abstract void setIntValue(T object, int value);

    public IntProperty(String name) {
        super(Integer.class, name);
    }

    /**
     * Does the same unboxing as set but is final, so subclasses cannot change it; a null value
     * throws NullPointerException.
     */
    public final void setValue(T object, Integer value) {
        setIntValue(object, value.intValue());
    }

    @Override
    public void set(T object, Integer value) {
        setIntValue(object, value.intValue());
    }
}
