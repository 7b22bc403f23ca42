package garteto.ads;

/**
 * Why an ad impression was blocked: the reason and a detail text.
 */
public final class BlockReasonDetail extends GeneratedMessage<BlockReasonDetail, BlockReasonDetail.Builder> {
    public static final BlockReasonDetail DEFAULT_INSTANCE = new BlockReasonDetail();
    public String detail = "";
    public int reason;

    static {
        GeneratedMessage.defaultInstances.put(BlockReasonDetail.class, DEFAULT_INSTANCE);
    }

    public static void setDetail(final BlockReasonDetail reasonDetail, final String detail) {
        detail.getClass();
        reasonDetail.detail = detail;
    }

    public static void setReason(final BlockReasonDetail reasonDetail, final Reason reason) {
        reason.getClass();
        reasonDetail.reason = reason.number;
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new BlockReasonDetail();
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

    public static final class Builder extends GeneratedMessage.Builder<BlockReasonDetail, Builder> {
        public Builder() {
            super(BlockReasonDetail.DEFAULT_INSTANCE);
        }
    }

    public enum Reason {
        BLOCKED_REASON_BACKGROUND(1);

        public final int number;

        Reason(final int number) {
            this.number = number;
        }
    }

    /**
     * Finds a reason by its number.
     */
    public static final class Lookup {
        /** The reason with this number, or null when there is none. */
        public static Reason find(final int number) {
            for (Reason reason : Reason.values()) {
                if (reason.number == number) {
                    return reason;
                }
            }
            return null;
        }
    }
}
