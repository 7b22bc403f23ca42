package garteto.protobuf;

/**
 * The parser type under the name the {@link Con} messages give it.
 */
public interface nul<MessageType> extends Parser<MessageType> {
}
