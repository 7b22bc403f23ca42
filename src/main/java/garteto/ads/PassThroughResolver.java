/*
 * Ignores its first argument and returns the second unchanged.
 */
package garteto.ads;

public final class PassThroughResolver extends StringResolver {
    @Override
    public final String resolve(String str, String str2) {
        return str2;
    }
}
