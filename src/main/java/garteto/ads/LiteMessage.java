package garteto.ads;

/**
 * {@link GeneratedMessage} under the name some of the SDK's messages extend. {@link BaseMessage}
 * and {@link MessageBase} extend it in turn, so the names can be used for one another.
 */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends LiteMessage.Builder<M, B>> extends GeneratedMessage<M, B> {

    /**
     * The builder of a {@link LiteMessage}.
     */
    public abstract static class Builder<M extends LiteMessage<M, B>, B extends Builder<M, B>> extends GeneratedMessage.Builder<M, B> {
        public Builder(M defaultInstance) {
            super(defaultInstance);
        }
    }
}
