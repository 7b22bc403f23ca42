/*
 * Abstract base for builders typed by their message and their own builder type, exposing the
 * default instance and unknown fields.
 */
package garteto.ads;

public abstract class MessageLiteBuilder<MessageType extends MessageOrBuilder<MessageType, BuilderType>, BuilderType extends MessageLiteBuilder<MessageType, BuilderType>> implements ProtoOrBuilder, Cloneable {
    public abstract SerializableMessage getDefaultInstanceForType();

    public abstract SerializableMessage getUnknownFields();
}
