package garteto.protobuf;

/**
 * {@link MessageLiteOrBuilder} under the name the {@link Con} messages give it.
 */
public interface CON extends MessageLiteOrBuilder {
}
