/*
 * Provider whose each get() call builds a new NoOpListener.
 */
package garteto.ads;

public final class CacheFactoryProvider implements Provider {
    
    @Override
    public Object get() {
        return new NoOpListener();
    }

}
