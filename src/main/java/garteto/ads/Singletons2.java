/*
 * Holds one SingletonInstance, created when the class loads and shared through a static final
 * field.
 */
package garteto.ads;

public final class Singletons2 {
    public static final SingletonInstance instance = new SingletonInstance();
}
