package garteto.ads;

/**
 * {@link GeneratedMessage} under the name some of the SDK's messages extend; it is a {@link LiteMessage}
 * too, so the names can be used for one another.
 */
public abstract class BaseMessage<M extends BaseMessage<M, B>, B extends BaseMessage.Builder<M, B>> extends LiteMessage<M, B> {

    /**
     * The builder of a {@link BaseMessage}.
     */
    public abstract static class Builder<M extends BaseMessage<M, B>, B extends Builder<M, B>> extends LiteMessage.Builder<M, B> {
        public Builder(M defaultInstance) {
            super(defaultInstance);
        }
    }
}
