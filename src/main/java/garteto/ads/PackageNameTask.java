/*
 * Fills the raw field of an AdSignalRequest builder with an encoded string that comes from
 * reflectively calling a static method with the Context. The field is first set to an empty
 * string. The result is cached per package name in a shared ValueCache, so later calls reuse a
 * stored non-null value. The encoded value is then written while holding a lock on the builder.
 */
package garteto.ads;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageNameTask extends ReflectiveTask
{
    public static ValueCache<String> cache = new ValueCache<>();
    public final Context context;
    
    public PackageNameTask(final AdRequestParams2 adRequestParams2, final String s, final String s2, final AdSignalRequest.Builder booleanFieldBuilder, final int n, final Context context) {
        super(adRequestParams2, s, s2, booleanFieldBuilder, n, 29);
        this.context = context;
    }
    
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        final MessageBase.Builder builder = this.builder;
        // Copy the shared message before changing it.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AdSignalRequest.setRaw((AdSignalRequest)builder.instance, "");
        final AtomicReference<String> orCreate = PackageNameTask.cache.getOrCreate(this.context.getPackageName());
        // The check without the lock skips locking once a value exists; the check inside the lock
        // stops two threads from both calling the method.
        if (orCreate.get() == null) {
            synchronized (orCreate) {
                if (orCreate.get() == null) {
                    // A null receiver makes this a static call; checked exceptions from it leave
                    // execute.
                    orCreate.set((String)this.method.invoke(null, this.context));
                }
            }
        }
        final String s = orCreate.get();
        synchronized (this.builder) {
            final MessageBase.Builder builder2 = this.builder;
            // getBytes uses the platform default charset before the bytes go to AdLog.encode.
            final String encoded = AdLog.encode(s.getBytes(), true);
            // The copy-on-write check is repeated here because the builder may have been built
            // since the first check.
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            AdSignalRequest.setRaw((AdSignalRequest)builder2.instance, encoded);
        }
    }
}
