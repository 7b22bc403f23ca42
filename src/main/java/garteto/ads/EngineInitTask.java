/*
 * A Runnable that resolves a ReflectiveCaller's method. It converts the class and method names
 * with the engine's encodedName, loads the class through signalSource, and looks up the method
 * with the caller's parameter types.
 */
package garteto.ads;

import java.io.UnsupportedEncodingException;

public final class EngineInitTask implements Runnable {
    public final ReflectiveCaller task;

    public EngineInitTask(ReflectiveCaller reflectiveCaller) {
        task = reflectiveCaller;
    }

    @Override
    public final void run() {
        ReflectiveCaller reflectiveCaller = this.task;
        try {
            Class loadClass = reflectiveCaller.engine.signalSource.loadClass(reflectiveCaller.convert(reflectiveCaller.engine.encodedName, reflectiveCaller.className));
            if (loadClass != null) {
                reflectiveCaller.method = loadClass.getMethod(reflectiveCaller.convert(reflectiveCaller.engine.encodedName, reflectiveCaller.methodName), reflectiveCaller.parameterTypes);
            }
        } catch (ReflectionException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
            // lookup failed; the method stays unset
        } finally {
            // Runs in finally, so threads waiting on initLatch are released after every attempt,
            // including ones that throw.
            reflectiveCaller.initLatch.countDown();
        }
    }
}
