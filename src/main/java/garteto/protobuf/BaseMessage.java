package garteto.protobuf;

/**
 * Common base of the lite messages.
 */
public abstract class BaseMessage implements MessageLite {
}
