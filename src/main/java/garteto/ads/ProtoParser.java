package garteto.ads;

/**
 * Reads messages of one SDK type.
 */
public interface ProtoParser<M> extends garteto.measurement2.MessageParser<M> {
}
