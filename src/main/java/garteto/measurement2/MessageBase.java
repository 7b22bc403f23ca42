package garteto.measurement2;

/**
 * Base parser class whose static initializer calls ExtensionRegistry.getDefault() once, when the
 * class first initializes.
 */
public class MessageBase<MessageType extends ProtoMessage> implements MessageParser<MessageType> {
    static {
        ExtensionRegistry.getDefault();
    }
}
