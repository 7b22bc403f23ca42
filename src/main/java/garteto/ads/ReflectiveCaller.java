/*
 * Keeps the class name, method name and parameter types that identify a reflective target, and
 * starts an EngineInitTask on the engine's executor as soon as it is built. It also converts
 * encrypted bytes to text using the engine's codec.
 */
package garteto.ads;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public class ReflectiveCaller {
    public final AdRequestParams2 engine;
    /**
     * Starts as null; volatile makes a value written by another thread visible to readers without
     * locking.
     */
    public volatile Method method;
    public final String methodName;
    public final Class<?>[] parameterTypes;
    public final String className;
    public CountDownLatch initLatch;

    public ReflectiveCaller(AdRequestParams2 engine, String className, String methodName, Class<?>... parameterTypes) {
        this.method = null;
        // Starts with a count of one, so one countDown() releases every waiter.
        this.initLatch = new CountDownLatch(1);
        this.engine = engine;
        this.className = className;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        // This is submitted last, after every field is set, so the task sees a fully initialised
        // instance.
        engine.executor.submit(new EngineInitTask(this));
    }

    /**
     * Decrypts with the given key, then decodes the resulting bytes as UTF-8.
     */
    public final String convert(byte[] data, String key) throws ReflectionException, UnsupportedEncodingException {
        return new String(this.engine.codec.decrypt(data, key), "UTF-8");
    }
}
