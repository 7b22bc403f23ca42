package garteto.ads;

import garteto.LPt4.vm1;

public final class CacheFactoryProvider implements vm1 {
    
    @Override
    public Object get() {
        // Returns a fresh NoOpListener on every call.
        return new NoOpListener();
    }

}
