package garteto.measurement2;

/**
 * Reads and merges the unknown fields of messages.
 */
public abstract class UnknownFieldSchema<T, B> {
    public abstract T getFromMessage(Object message);

    public abstract void setToMessage(Object message, T fields);

    public abstract T merge(T target, T source);
}
