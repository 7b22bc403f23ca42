/*
 * Holds one shared ModeProvider, created when the class is first loaded.
 */
package garteto.ads;

public final class Singletons {
    public static final ModeProvider instance = new ModeProvider();
}
