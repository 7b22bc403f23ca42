package garteto.ads;

/**
 * Takes an object.
 */
public interface ObjectConsumer {
    void accept(Object object);
}
