package garteto.ads;

/**
 * {@link GeneratedMessage} under the name some of the SDK's messages extend; it is a {@link BaseMessage}
 * too, so the names can be used for one another.
 */
public abstract class MessageBase<M extends MessageBase<M, B>, B extends MessageBase.Builder<M, B>> extends BaseMessage<M, B> {

    /**
     * The builder of a {@link MessageBase}.
     */
    public abstract static class Builder<M extends MessageBase<M, B>, B extends Builder<M, B>> extends BaseMessage.Builder<M, B> {
        public Builder(M defaultInstance) {
            super(defaultInstance);
        }
    }
}
