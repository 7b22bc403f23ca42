/*
 * Holds one StringProvider2, created when the class is initialised and shared through a static
 * final field.
 */
package garteto.ads;

public final class SharedInstances2 {
    public static final StringProvider2 instance = new StringProvider2();
}
