/*
 * Maps each Context to a TimeHolder, with entries dropped once their Context is garbage collected.
 */
package garteto.ads;

import android.content.Context;

import java.util.WeakHashMap;

public final class ContextCache
{
    /**
     * WeakHashMap is not synchronized, so concurrent access needs outside locking.
     */
    public WeakHashMap<Context, TimeHolder> cache;
    
    public ContextCache() {
        this.cache = new WeakHashMap<Context, TimeHolder>();
    }
}
