package garteto.ads;

/**
 * The kinds of executor the SDK makes for its background work.
 */
public enum ExecutorKind {
    SERIAL
}
