package garteto.ads;

import android.content.Context;

import java.io.File;

/**
 * Names the request cache's folder in the app's cache directory; the folder is only looked up
 * when the cache first needs it, off the thread that built the queue.
 */
public final class CacheFileStore {
    public final Context context;

    public CacheFileStore(Context context) {
        this.context = context;
    }

    public final File get() {
        return new File(this.context.getCacheDir(), "admob_volley");
    }
}
