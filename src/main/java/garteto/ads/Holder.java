/*
 * Holds one shared Singleton, created when Holder is first initialized.
 */
package garteto.ads;

public final class Holder {
    public static final Singleton instance = new Singleton();
}
