/*
 * Returns value unless it is null, in which case fallback is returned, even if fallback is also
 * null.
 */
package garteto.ads;

public final class StringCoalescer extends StringResolver {
    @Override
    public final String resolve(String value, String fallback) {
        return value != null ? value : fallback;
    }
}
