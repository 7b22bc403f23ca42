/*
 * Holds bitmaps keyed by integer in a ConcurrentHashMap, so several threads can read and write it
 * at once.
 */
package garteto.ads;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapCache 
{
    public Map<Integer, Bitmap> cache;
    
    public BitmapCache() {
        this.cache = (Map<Integer, Bitmap>)new ConcurrentHashMap();
        new AtomicInteger(0);
    }
}
