package garteto.measurement2;

/**
 * Reads messages of one type.
 */
public interface MessageParser<M> {
}
