/*
 * Holds one StringListProvider, made when the class loads and shared by every user.
 */
package garteto.ads;

public final class SharedInstance {
    public static final StringListProvider instance = new StringListProvider();
}
