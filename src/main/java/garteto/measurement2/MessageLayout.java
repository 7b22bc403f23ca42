package garteto.measurement2;

/**
 * The layout of a message type's fields: its syntax and its default instance.
 */
public interface MessageLayout {
    int getSyntax();

    boolean isProto2();

    ProtoMessage getDefaultInstance();
}
