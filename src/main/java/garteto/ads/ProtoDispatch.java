package garteto.ads;

/**
 * Maps each {@link GeneratedMessage.Operation}, by ordinal, to the case number its message's
 * dispatch answers it under.
 */
public final class ProtoDispatch {
    public static final int[] DISPATCH = new int[GeneratedMessage.Operation.allValues().length];
    public static final int[] dispatchMap = DISPATCH;

    static {
        DISPATCH[GeneratedMessage.Operation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        DISPATCH[GeneratedMessage.Operation.NEW_BUILDER.ordinal()] = 2;
        DISPATCH[GeneratedMessage.Operation.BUILD_MESSAGE_INFO.ordinal()] = 3;
        DISPATCH[GeneratedMessage.Operation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        DISPATCH[GeneratedMessage.Operation.GET_PARSER.ordinal()] = 5;
        DISPATCH[GeneratedMessage.Operation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        DISPATCH[GeneratedMessage.Operation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    }
}
