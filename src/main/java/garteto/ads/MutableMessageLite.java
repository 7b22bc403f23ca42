package garteto.ads;

/**
 * A message that is changed in place instead of through a builder.
 */
public interface MutableMessageLite extends SerializableMessage {
}
