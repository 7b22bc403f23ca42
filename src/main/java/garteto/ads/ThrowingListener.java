package garteto.ads;

/**
 * An operation on a single listener that may throw an Exception.
 *
 * @param <ListenerT> the type of the listener
 */
public interface ThrowingListener<ListenerT> {

    /**
     * Applies this operation to the given listener.
     *
     * @param input the listener
     */
    void accept(ListenerT input) throws Exception;
}
