package garteto.ads;

/**
 * Module of a native ad load's execution; it holds no state.
 */
public final class ExecutionModule {
}
