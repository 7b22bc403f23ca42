/*
 * Probes at class load for two classes to tell a real device runtime apart from a Robolectric test
 * run.
 */
package garteto.measurement2;

public final class RuntimeEnv {
  public static final Class<?> memoryClass;
  public static final boolean robolectric;

  static {
    Class<?> memoryCls;
    Class<?> robolectricClass = null;
    try {
      memoryCls = Class.forName("libcore.io.Memory");
    } catch (Throwable e) {
      memoryCls = null;
    }
    memoryClass = memoryCls;
    try {
      robolectricClass = Class.forName("org.robolectric.Robolectric");
    } catch (Throwable e2) {
    }
    robolectric = robolectricClass != null;
  }

  public static boolean isDeviceRuntime() {
    // True only when libcore.io.Memory loaded and Robolectric did not.
    return (memoryClass == null || robolectric) ? false : true;
  }
}
