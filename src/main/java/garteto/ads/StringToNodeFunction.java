/*
 * Converter that wraps a String result in an AttestationTokenWriter and passes null through
 * unchanged; a non-String input fails the cast.
 */
package garteto.ads;

public final class StringToNodeFunction implements Converter {
    public static final Converter INSTANCE;

    static {
        INSTANCE = new StringToNodeFunction();
    }

    @Override
    public final Object convert(Object result) {
        return result == null ? null : new AttestationTokenWriter((String) result);
    }
}
