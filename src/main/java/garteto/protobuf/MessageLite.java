package garteto.protobuf;

/**
 * A protocol buffer message of the lite runtime.
 */
public interface MessageLite extends MessageLiteOrBuilder {
}
