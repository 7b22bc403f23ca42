package garteto.ads;

import java.io.IOException;

import garteto.measurement2.RequestException;

/**
 * Serializable Schema.
 *
 * @param <T> message
 */
public interface SerializableSchema<T> {

    /**
     * Get new instance.
     * @return obtained message
     */
    T newInstance();

    /**
     * Is initialized.
     *
     * @param message received message
     * @return true if is initialized, false otherwise
     */
    boolean isInitialized(T message);

    /**
     * Merge from other.
     *
     * @param  message           received message
     * @param  second            second input
     * @param  extensionRegistry extension registry
     */
    void mergeFrom(T message, Reader second, ExtensionLookup extensionRegistry) throws IOException;

    /**
     * Merge from bytes.
     *
     * @param message           received message
     * @param second            second input
     * @param firstOffset       first offset
     * @param firstLength       first length
     * @param extensionRegistry extension registry
     */
    void mergeFromBytes(T message, byte[] second, int firstOffset, int firstLength,
            RequestException extensionRegistry) throws IOException;

    /**
     * Merge message.
     * @param first  first message
     * @param second second message
     */
    void mergeMessage(T first, T second);

    /**
     * Write this message to writes.
     *
     * @param message received message
     * @param writer       writer to write this message
     */
    void writeTo(T message, MessageWriter writer) throws IOException;

    /**
     * Compute hash code.
     * @param message received message
     */
    int computeHash(T message);

    /**
     * Is equal.
     * @param first  first message
     * @param second second message
     */
    boolean isEqual(T first, T second);

    /**
     * Make immutable.
     * @param message message to make immutable
     */
    void makeImmutable(T message);

    /**
     * Compute size for message.
     * @param message message to compute size for
     */
    int computeSize(T message);
}
