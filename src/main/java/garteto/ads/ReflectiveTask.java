package garteto.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Collects one signal by calling a method found by reflection and writes it into the shared
 * request builder. When the class or method is not there, the signal is left out.
 */
public abstract class ReflectiveTask implements Callable<Object> {
    public final AdRequestParams2 params;
    public final String className;
    public final String methodName;
    public final AdSignalRequest.Builder builder;
    public final int index;
    public final int signalId;
    public Method method;

    public ReflectiveTask(AdRequestParams2 params, String className, String methodName, AdSignalRequest.Builder builder, int index, int signalId) {
        this.params = params;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
        this.index = index;
        this.signalId = signalId;
    }

    /**
     * Calls the method and writes what it gives into the builder.
     */
    public abstract void execute() throws IllegalAccessException, InvocationTargetException;

    public Void runTask() throws Exception {
        this.method = findMethod(this.className, this.methodName);
        if (this.method == null) {
            return null;
        }
        try {
            execute();
        } catch (IllegalAccessException | InvocationTargetException e) {
            AdLog.log("Signal " + this.signalId + " not collected: " + e);
        }
        return null;
    }

    @Override
    public Object call() throws Exception {
        return runTask();
    }

    /**
     * The static method of that name in the class, or null when either is missing.
     */
    public static Method findMethod(String className, String methodName) {
        try {
            for (Method candidate : Class.forName(className).getDeclaredMethods()) {
                if (candidate.getName().equals(methodName)) {
                    candidate.setAccessible(true);
                    return candidate;
                }
            }
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
        return null;
    }
}
