package garteto.ads;

/**
 * A factory of which one instance is shared by all users.
 */
public final class SharedFactoryImpl {
}
