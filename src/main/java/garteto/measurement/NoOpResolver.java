/*
 * Shared StringResolver whose resolve ignores both arguments and returns null.
 */
package garteto.measurement;

public final class NoOpResolver implements StringResolver {
    public static final StringResolver INSTANCE;

    static {
        INSTANCE = new NoOpResolver();
    }

    @Override
    public final String resolve(String name, String sql) {
        return null;
    }
}
