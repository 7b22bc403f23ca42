package garteto.measurement2;

public class MessageBase<MessageType extends LiteMessage> implements MessageReader<MessageType> {
    static {
        MessageRegistry.getDefault();
    }
}
