package garteto.ads;

/**
 * One shared provider of the SDK's thread factory, created when the class is initialised.
 */
public final class ThreadFactoryHolder {
    public static final ThreadFactoryProvider INSTANCE = new ThreadFactoryProvider();
}
