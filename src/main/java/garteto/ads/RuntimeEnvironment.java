package garteto.ads;

public final class RuntimeEnvironment {

    public static final Class<?> libcoreMemoryClass;
    public static final boolean isRobolectric;

    static {
        Class<?> robolectric = null;
        Class<?> libcoreMemory = null;
        // Any Throwable, linkage errors included, leaves the class null instead of failing static
        // initialization.
        try {
            libcoreMemory = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
            // Do nothing.
        }
        libcoreMemoryClass = libcoreMemory;

        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
            // Do nothing.
        }
        isRobolectric = robolectric != null;
    }

    /**
     * Determines whether libcore.io.Memory is available and Robolectric is not present.
     *
     * @return {@code true} if libcore.io.Memory was found and Robolectric was not
     */
    public static boolean isPlainAndroid() {

        // True only when libcore.io.Memory loaded and Robolectric is absent from the classpath.
        return libcoreMemoryClass != null && !isRobolectric;
    }
}
