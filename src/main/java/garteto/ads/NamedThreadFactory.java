/*
 * Creates threads that run the given Runnable, each given the same fixed name passed at
 * construction.
 */
package garteto.ads;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, this.name);
    }
}
