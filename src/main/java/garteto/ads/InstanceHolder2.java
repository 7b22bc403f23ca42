package garteto.ads;

/**
 * Shared values of the SDK's executor setup: the kind of executor its one-thread providers make.
 */
public final class InstanceHolder2 {
    public static final ExecutorKind instance = ExecutorKind.SERIAL;
}
