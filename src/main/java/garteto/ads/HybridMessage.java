package garteto.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The encrypted signals of a request: the cipher blocks, the hash of the plain message and the
 * kind of encryption used.
 */
public final class HybridMessage extends MessageBase<HybridMessage, HybridMessage.Builder> {
    public static final HybridMessage DEFAULT_INSTANCE = new HybridMessage();
    public List<ByteStringBase> payloads = Collections.emptyList();
    public ByteStringBase hash;
    public int variant;

    static {
        GeneratedMessage.defaultInstances.put(HybridMessage.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setHash(HybridMessage message, ByteStringBase value) {
        value.getClass();
        message.hash = value;
    }

    public static void setVariant(HybridMessage message, EnumLookup value) {
        message.variant = value.number;
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new HybridMessage();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static final class Builder extends MessageBase.Builder<HybridMessage, Builder> {
        public Builder() {
            super(HybridMessage.DEFAULT_INSTANCE);
        }

        /**
         * Appends a cipher block. The list is copied, so messages built before keep theirs.
         */
        public final Builder addPayload(ByteStringBase value) {
            value.getClass();
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            List<ByteStringBase> payloads = new ArrayList<>(this.instance.payloads);
            payloads.add(value);
            this.instance.payloads = payloads;
            return this;
        }
    }
}
