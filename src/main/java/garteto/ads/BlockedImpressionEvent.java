package garteto.ads;

/**
 * The event sent when an ad impression was blocked: the app's package, the event's type and the
 * reason it was blocked.
 */
public final class BlockedImpressionEvent extends GeneratedMessage<BlockedImpressionEvent, BlockedImpressionEvent.Builder> {
    public static final BlockedImpressionEvent DEFAULT_INSTANCE = new BlockedImpressionEvent();
    public String packageName = "";
    public int type;
    public BlockReasonDetail blockReason;

    static {
        GeneratedMessage.defaultInstances.put(BlockedImpressionEvent.class, DEFAULT_INSTANCE);
    }

    public static void setPackageName(final BlockedImpressionEvent event, final String packageName) {
        packageName.getClass();
        event.packageName = packageName;
    }

    public static void setType(final BlockedImpressionEvent event, final EventType type) {
        type.getClass();
        event.type = type.number;
    }

    public static void setBlockReason(final BlockedImpressionEvent event, final BlockReasonDetail blockReason) {
        blockReason.getClass();
        event.blockReason = blockReason;
    }

    /** The serialized event. */
    public final byte[] getPayload() {
        return toByteArray();
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (Operation.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new BlockedImpressionEvent();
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

    public static final class Builder extends GeneratedMessage.Builder<BlockedImpressionEvent, Builder> {
        public Builder() {
            super(BlockedImpressionEvent.DEFAULT_INSTANCE);
        }
    }

    public enum EventType {
        BLOCKED_IMPRESSION(1);

        public final int number;

        EventType(final int number) {
            this.number = number;
        }
    }

    /**
     * Finds an event type by its number.
     */
    public static final class Lookup {
        /** The type with this number, or null when there is none. */
        public static EventType forCode(final int number) {
            for (EventType type : EventType.values()) {
                if (type.number == number) {
                    return type;
                }
            }
            return null;
        }
    }
}
