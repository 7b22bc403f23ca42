package garteto.ads;

/**
 * One shared provider of the SDK's single-thread executor, created when the class is initialised.
 */
public final class ListeningExecutorProvider {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();
}
