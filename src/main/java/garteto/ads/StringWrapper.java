/*
 * BaseValue subclass that holds a single String value in a final field.
 */
package garteto.ads;

public final class StringWrapper extends BaseValue {
    public final String value;

    public StringWrapper(String str) {
        this.value = str;
    }
}
