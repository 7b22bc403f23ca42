/*
 * CodedException subtype that passes its message and integer code to the parent unchanged.
 */
package garteto.ads;

public class LoadException2 extends CodedException {
    public LoadException2(String message, int code) {
        super(message, code);
    }
}
