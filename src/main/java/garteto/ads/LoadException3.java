/*
 * Checked exception type that can be created with or without a message.
 */
package garteto.ads;

public final class LoadException3 extends Exception {
    public LoadException3() {
    }

    public LoadException3(String str) {
        super(str);
    }
}
