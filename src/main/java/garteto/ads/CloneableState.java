/*
 * Plain count and flag pair that can be copied with clone.
 */
package garteto.ads;

public final class CloneableState implements Cloneable {
    public int count;
    public boolean enabled;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow field copy. Because the class implements Cloneable, the
        // exception cannot occur, so it is turned into an AssertionError.
        try {
            return (CloneableState) super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new AssertionError();
        }
    }
}
